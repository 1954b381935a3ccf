/*
 * Holds one int constant, id; the class has no methods.
 */
package app.resources.anim;

public final class BlobCodec {
    public static final int id = 0x7f0b0103;
}
