/*
 * Packet that encodes as type 2 with an empty body and a zero length.
 */
package device.id.core;

public final class FailPacket extends Packet {
    @Override
    public void encode() {
        this.type = 2;
        this.body = new byte[0];
        this.length = 0;
    }
}
