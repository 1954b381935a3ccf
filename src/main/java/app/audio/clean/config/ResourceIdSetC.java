package app.audio.clean.config;

public final class ResourceIdSetC {

    public static final int resIdC01 = 2131689874;

    public static final int resIdC02 = 2131689833;

    public static final int resIdC03 = 2131689857;

    public static final int resIdC04 = 2131689844;

    public static final int resIdC05 = 2131689871;

    public static final int resIdC06 = 2131689863;

    public static final int resIdC07 = 2131689870;

    public static final int resIdC08 = 2131689851;

    public static final int resIdC09 = 2131689831;

    public static final int resIdC10 = 2131689843;

    public static final int resIdC11 = 2131689850;

    public static final int resIdC12 = 2131689862;

    public static final int resIdC13 = 2131689859;

    public static final int resIdC14 = 2131689853;

    public static final int resIdC15 = 2131689846;

    public static final int resIdC16 = 2131689836;

    public static final int resIdC17 = 2131689855;

    public static final int resIdC18 = 2131689845;

    public static final int resIdC19 = 2131689834;

    public static final int resIdC20 = 2131689873;

    public static final int resIdC21 = 2131689868;

    public static final int resIdC22 = 2131689869;

}
