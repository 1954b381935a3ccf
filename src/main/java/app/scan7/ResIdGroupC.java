package app.scan7;

public final class ResIdGroupC {

    public static final int res01 = 2131231247;

    public static final int res02 = 2131231534;

    public static final int res03 = 2131230838;

    public static final int res04 = 2131231227;

    public static final int res05 = 2131230906;

    public static final int res06 = 2131231632;

    public static final int res07 = 2131231300;

    public static final int res08 = 2131231248;

    public static final int res09 = 2131231663;

    public static final int res10 = 2131231241;

    public static final int res11 = 2131231372;

    public static final int res12 = 2131231232;

    public static final int res13 = 2131231238;

    public static final int res14 = 2131231384;

    public static final int res15 = 2131231658;

    public static final int res16 = 2131231526;

    public static final int res17 = 2131231222;

    public static final int res18 = 2131231500;

    public static final int res19 = 2131230817;

    public static final int res20 = 2131231614;

    public static final int res21 = 2131231603;

    public static final int res22 = 2131231253;

    public static final int res23 = 2131230899;

    public static final int res24 = 2131231630;

    public static final int res25 = 2131231582;

    public static final int res26 = 2131231200;

    public static final int res27 = 2131231229;

    public static final int res28 = 2131231228;

    public static final int res29 = 2131231223;

    public static final int res30 = 2131231257;

    public static final int res31 = 2131231066;

    public static final int res32 = 2131230898;

    public static final int res33 = 2131231584;

    public static final int res34 = 2131231631;

    public static final int res35 = 2131231224;

    public static final int res36 = 2131230998;

    public static final int res37 = 2131231426;

    public static final int res38 = 2131230894;

    public static final int res39 = 2131231635;

    public static final int res40 = 2131231529;

    public static final int res41 = 2131231243;

    public static final int res42 = 2131231707;

    public static final int res43 = 2131231611;

    public static final int res44 = 2131231235;

    public static final int res45 = 2131231610;

    public static final int res46 = 2131231237;
}
