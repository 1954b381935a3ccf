/*
 * Holds two int constants, each named dimen plus its hex value.
 */
package app.resources.anim;

public final class Dimens {
    public static final int dimen7f0702e0 =  0x7f0702e0;
    public static final int dimen7f0702dc =  0x7f0702dc;
}
