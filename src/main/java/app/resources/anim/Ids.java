/*
 * Holds fourteen int constants named id plus their own hex value, all with the 0x7f08 high bits.
 */
package app.resources.anim;

/**
 * The values fall in two clusters, 0x7f080117 to 0x7f08011a and 0x7f080278 to 0x7f08028a, and are
 * inlined into callers at compile time.
 */
public final class Ids {
    public static final int id7f080118 = 0x7f080118;
    public static final int id7f080288 = 0x7f080288;
    public static final int id7f08027a = 0x7f08027a;
    public static final int id7f080283 = 0x7f080283;
    public static final int id7f080117 = 0x7f080117;
    public static final int id7f080278 = 0x7f080278;
    public static final int id7f080282 = 0x7f080282;
    public static final int id7f08028a = 0x7f08028a;
    public static final int id7f080284 = 0x7f080284;
    public static final int id7f08027e = 0x7f08027e;
    public static final int id7f08011a = 0x7f08011a;
    public static final int id7f080286 = 0x7f080286;
    public static final int id7f08027d = 0x7f08027d;
    public static final int id7f080119 = 0x7f080119;
}
