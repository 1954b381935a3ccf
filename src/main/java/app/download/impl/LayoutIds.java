package app.download.impl;

/**
 * Resource identifiers.
 */
public final class LayoutIds {
    public static final int res_7f0c000d;
    public static final int res_7f0c0012;
    public static final int res_7f0c000c;
    public static final int res_7f0c0011;
    public static final int res_7f0c0014;
    public static final int res_7f0c0010;
    public static final int res_7f0c0013;
    public static final int res_7f0c000f;

    static {
        res_7f0c000d = 2131492877;
        res_7f0c0012 = 2131492882;
        res_7f0c000c = 2131492876;
        res_7f0c0011 = 2131492881;
        res_7f0c0014 = 2131492884;
        res_7f0c0010 = 2131492880;
        res_7f0c0013 = 2131492883;
        res_7f0c000f = 2131492879;
    }
}
