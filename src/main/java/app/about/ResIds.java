package app.about;

/**
 * Resource Identifiers
 */
public final class ResIds {
    public static final int resId01 = 2131427507;

    public static final int resId02 = 2131427408;

    public static final int resId03 = 2131427422;

    public static final int resId04 = 2131427412;

    public static final int resId05 = 2131427430;

    public static final int resId06 = 2131427425;

    public static final int resId07 = 2131427428;

    public static final int resId08 = 2131427416;

    public static final int resId09 = 2131427407;

    public static final int resId10 = 2131427411;

    public static final int resId11 = 2131427415;

    public static final int resId12 = 2131427424;

    public static final int resId13 = 2131427423;

    public static final int resId14 = 2131427418;

    public static final int resId15 = 2131427414;

    public static final int resId16 = 2131427410;

    public static final int resId17 = 2131427421;

    public static final int resId18 = 2131427413;

    public static final int resId19 = 2131427409;

    public static final int resId20 = 2131427434;

    public static final int resId21 = 2131427426;

    public static final int resId22 = 2131427427;
}
