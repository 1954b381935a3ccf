package app.download.impl;

/**
 * Resource identifiers.
 */
public final class StringIds {
    public static final int res_7f10031c;

    static {
        res_7f10031c = 2131755804;
    }
}
