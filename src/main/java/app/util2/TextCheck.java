package app.util2;

import android.text.TextUtils;

import app.StringDecoder;

public class TextCheck {

    public static boolean matchesKeyword(String text) {
        if (!TextUtils.isEmpty(text) && StringDecoder.decode("BAUD").equalsIgnoreCase(text)) {
            return true;
        }
        return false;
    }
}
