/*
 * Builds a binary frame from a session, a Packet and a Header by encoding each part to bytes in a
 * fixed order and joining them. build calls encode on the packet and on the header itself, so
 * callers pass objects that have not been encoded yet. emptyFrame wraps build with empty parts and
 * no error reporting.
 */
package device.id.core;

import java.io.UnsupportedEncodingException;

import device.id.sdk.client.protocol.Codec;
import device.id.sdk.client.protocol.Datagram;

public class Frame extends Datagram {

    public Frame(byte[] content) {
        super(content);
    }

    public static Frame build(String ouid, long sessionId, Packet packet, short code, Header header) throws UnsupportedEncodingException {
        byte[] magic = Codec.fromByte((byte) 0x01);// 1 bytes
        assert magic.length == 1;

        // ouid must have at least two characters. Only the first two are used, and a shorter
        // string throws StringIndexOutOfBoundsException.
        byte[] oid = Codec.fromChars(ouid.charAt(0), ouid.charAt(1));// 2 bytes
        assert oid.length == 2;

        byte[] sid = Codec.fromLong(sessionId);// 8 bytes
        assert sid.length == 8;

        byte[] reserved2 = Codec.reserved2();// 2 bytes
        assert reserved2.length == 2;

        // This must run before type, length and body are read, because encode is what fills those
        // fields.
        packet.encode();

        byte[] type = Codec.fromByte(packet.type);// 1 bytes
        assert type.length == 1;

        byte[] length = Codec.fromByte(packet.length);// 1 bytes
        assert length.length == 1;

        byte[] body = packet.body.clone();// variable bytes
        // The length byte is read as unsigned, so 0 to 255. Like the other asserts, this check
        // only runs when assertions are enabled.
        assert body.length == (packet.length & 0xff);

        byte[] status = Codec.fromShort(code);// 2 bytes
        assert status.length == 2;

        byte[] reserved2x = Codec.reserved2();// 2 bytes
        assert reserved2x.length == 2;

        header.encode();

        byte[] headLen = Codec.fromByte(header.length);// 1 bytes
        assert headLen.length == 1;

        byte[] headBody = header.body.clone();// variable bytes
        assert headBody.length == (header.length & 0xff);

        byte[] reserved4 = Codec.reserved4();// 4 bytes
        assert reserved4.length == 4;

        return new Frame(Codec.concat(magic, oid, sid, reserved2, type, length, body, status, reserved2x, headLen, headBody, reserved4));
    }

    public static Frame emptyFrame() {
        try {
            // Both parts are empty, so the frame holds only the fixed fields, which the asserted
            // sizes add up to 24 bytes. Any exception returns null instead of a frame.
            return Frame.build("EX", 0, new TextPacket(""), (short) 0x00, new EmptyPacket());
        } catch (Exception t) {
            return null;
        }
    }
}
