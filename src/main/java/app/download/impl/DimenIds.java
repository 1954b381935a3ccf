package app.download.impl;

/**
 * Resource identifiers.
 */
public final class DimenIds {
    public static final int res_7f0700c4;
    public static final int res_7f0700d0;
    public static final int res_7f0700c3;
    public static final int res_7f0700ce;
    public static final int res_7f0700d3;
    public static final int res_7f0700ca;
    public static final int res_7f0700d2;
    public static final int res_7f0700c9;

    static {
        res_7f0700c4 = 2131165380;
        res_7f0700d0 = 2131165392;
        res_7f0700c3 = 2131165379;
        res_7f0700ce = 2131165390;
        res_7f0700d3 = 2131165395;
        res_7f0700ca = 2131165386;
        res_7f0700d2 = 2131165394;
        res_7f0700c9 = 2131165385;
    }
}
