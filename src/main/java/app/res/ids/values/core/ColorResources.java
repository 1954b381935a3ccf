/*
 * Names five fixed int values as compile-time constants, which javac copies into every class that
 * reads them.
 */
package app.res.ids.values.core;

public final class ColorResources {
    public static final int COLOR_1 = 2131034577;
    public static final int COLOR_2 = 2131034501;
    public static final int COLOR_3 = 2131034599;
    public static final int COLOR_4 = 2131034596;
    public static final int COLOR_5 = 2131034595;
}
