/*
 * Holds one int constant, id, set to 0x7f050217.
 */
package app.resources.anim;

public final class BoolId {
    public static final int id = 0x7f050217;
}
