package device.id.core;

/**
 * Trailing variable-length section of a frame.
 */
public abstract class Header {
    /**
     * Signed byte; Frame masks it with 0xff, allowing 0 to 255.
     */
    public byte length;
    public byte[] body;

    public abstract void encode();
}
