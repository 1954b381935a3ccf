/*
 * Converts text through TextCodec. The byte overload first Base64-encodes the bytes with flag 2
 * (NO_WRAP, so no line breaks), and string arguments pass straight through.
 */
package app.device2;

import android.util.Base64;
import app.oaid.core.sdk.codec.TextCodec;

public class HexCodec {
    public String encode(byte[] bytes) {
        return TextCodec.encode(Base64.encodeToString(bytes, 2));
    }

    public String encode(String info) {
        return TextCodec.encode(info);
    }

    public String decode(String info) {
        return TextCodec.decode(info);
    }
}
