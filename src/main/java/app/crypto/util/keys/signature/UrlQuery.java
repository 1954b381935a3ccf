package app.crypto.util.keys.signature;

import java.util.Map;

import app.StringDecoder;
import kotlin.text.Charsets;

/**
 * Utility class for building and signing url query strings.
 */
public class UrlQuery {
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static String toQueryString(final Map<String, String> queries) {
        if (queries == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (final Map.Entry<String, String> entry : queries.entrySet()) {
            buffer.append(entry.getKey()).append(StringDecoder.decode("")).append(entry.getValue()).append(StringDecoder.decode(""));
        }
        String content = buffer.toString();
        if (content.endsWith(StringDecoder.decode(""))) {
            return trimSuffix(content, StringDecoder.decode(""));
        }
        return content;
    }

    public static String trimSuffix(String string, String suffix) {
        if (isEmpty(string) || isEmpty(suffix)) {
            return string;
        }
        int lastOccurrence = string.lastIndexOf(suffix);
        return (lastOccurrence == -1) ? string : string.substring(0, lastOccurrence);
    }

    public static boolean isEmpty(final CharSequence chars) {
        return (chars == null || chars.length() == 0);
    }

    public static String signQuery(Map<String, String> params, final String privateKey) {
        params.remove(StringDecoder.decode(""));
        final String s = toQueryString(params);
        return DeleteTask.signText(s, Charsets.UTF_8, privateKey);
    }

    public static boolean signQueryWithSecret(Map<String, String> params, final String privateKey, String secret) {
        params.remove(StringDecoder.decode(""));
        final String s = toQueryString(params);
        return DeleteTask.verifyText(s, Charsets.UTF_8, privateKey, secret);
    }
}
