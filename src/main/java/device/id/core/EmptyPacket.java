/*
 * Header that encodes to zero length and an empty body, so it adds no header bytes to a frame.
 */
package device.id.core;

public final class EmptyPacket extends Header {

    @Override
    public void encode() {
        length = 0;
        body = new byte[0];
    }
}
