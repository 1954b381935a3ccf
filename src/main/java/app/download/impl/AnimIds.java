package app.download.impl;

/**
 * Resource identifiers.
 */
public final class AnimIds {
    public static final int res_7f050080;

    static {
        res_7f050080 = 2131034240;
    }
}
