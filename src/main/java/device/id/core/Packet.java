/*
 * Base for payloads that set type, body and length only when encode is called.
 */
package device.id.core;

import java.io.UnsupportedEncodingException;

public abstract class Packet {
    public byte type;
    public byte[] body;
    public byte length;

    public abstract void encode() throws UnsupportedEncodingException;
}
