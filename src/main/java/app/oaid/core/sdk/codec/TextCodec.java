package app.oaid.core.sdk.codec;

import com.blankj.utilcode.util.ConvertUtils;

import java.nio.charset.StandardCharsets;

/**
 * Text encoding of the id report: the UTF-8 bytes of a string as hex.
 */
public final class TextCodec {

    public static String encode(String text) {
        return text == null ? null : ConvertUtils.bytes2HexString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String hex) {
        return hex == null ? null : new String(ConvertUtils.hexString2Bytes(hex), StandardCharsets.UTF_8);
    }
}
