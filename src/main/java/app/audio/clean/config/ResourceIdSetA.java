package app.audio.clean.config;

public final class ResourceIdSetA {

    public static final int resIdA01 = 2131165723;

    public static final int resIdA02 = 2131165729;

    public static final int resIdA03 = 2131165842;

    public static final int resIdA04 = 2131165716;

    public static final int resIdA05 = 2131165728;

    public static final int resIdA06 = 2131165840;

    public static final int resIdA07 = 2131165844;

    public static final int resIdA08 = 2131165830;

    public static final int resIdA09 = 2131165727;

    public static final int resIdA10 = 2131165845;

    public static final int resIdA11 = 2131165753;

    public static final int resIdA12 = 2131165724;

}
