package app.alipay.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;

import static app.StringDecoder.decode;

public class SignUtils {
    public static String randomNonce() {
        return UUID.randomUUID().toString()
                .replaceAll(decode(""), "")
                .toUpperCase();
    }

    public static String sign(SortedMap<String, String> params) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey(), value = entry.getValue();
            if (value == null || "".equals(value) || decode("").equals(key) || decode("").equals(key)) {
                // Skip empty values and excluded keys
                continue;
            }
            sb.append(key + decode("") + value + decode(""));
        }
        return digestHex(sb.append(decode("") + AppEnvironment.INSTANCE.getAppSecret()).toString()).toUpperCase();
    }

    public static String digestHex(String plainText) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(decode(""));
            messageDigest.update(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] hash = messageDigest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                if (Integer.toHexString(0xFF & hash[i]).length() == 1) {
                    hexString.append(decode("")).append(Integer.toHexString(0xFF & hash[i]));
                } else {
                    hexString.append(Integer.toHexString(0xFF & hash[i]));
                }
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
