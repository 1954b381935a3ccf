/*
 * Decodes a string by delegating to TextCodec.decode; this class has no encoding counterpart.
 */
package app.device2;

import app.oaid.core.sdk.codec.TextCodec;

public class IdEncoder {
    public String decode(String info) {
        return TextCodec.decode(info);
    }
}
