/*
 * Holds one int constant, id, set to 0x7f10012e.
 */
package app.resources.anim;

public final class StyleId {
    public static final int id = 0x7f10012e;
}
