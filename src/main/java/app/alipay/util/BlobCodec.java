package app.alipay.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.StringDecoder;

public class BlobCodec {

    // Splits the input into entries, then each entry into a key/value pair; malformed entries are skipped.
    public static Map<String, String> decodeMap(String encoded) {
        HashMap result;
        if(TextUtils.isEmpty(encoded)) {
            result = null;
        }
        else {
            int i = 0;
            result = new HashMap(0);
            String[] entries = encoded.split(StringDecoder.decode("RQ=="));
            while(i < entries.length) {
                String[] pair = entries[i].split(StringDecoder.decode("Xg=="));
                if(pair.length == 2) {
                    result.put(pair[0], pair[1]);
                }

                ++i;
            }
        }

        return ((Map)result);
    }
}
