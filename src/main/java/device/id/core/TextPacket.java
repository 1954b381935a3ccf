/*
 * Holds a string and, when encoded, fills the inherited packet fields with type 1, the string's
 * UTF-8 bytes and their count.
 */
package device.id.core;

import java.io.UnsupportedEncodingException;

public final class TextPacket extends Packet {

    public final String text;

    public TextPacket(String txt) {
        this.text = txt;
    }

    @Override
    public void encode() throws UnsupportedEncodingException {
        type = 1;
        body = text.getBytes("UTF-8");
        if (body.length > 255) {
            throw new IllegalArgumentException("text exceeds 255 UTF-8 bytes");
        }
        // A signed byte wraps lengths 128 to 255 to negative values, so 200 is stored as -56.
        length = (byte) body.length;
    }
}
