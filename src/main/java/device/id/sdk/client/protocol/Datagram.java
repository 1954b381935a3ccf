package device.id.sdk.client.protocol;

/**
 * The bytes of one message of the device-id protocol.
 */
public class Datagram {
    public final byte[] content;

    public Datagram(byte[] content) {
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }
}
