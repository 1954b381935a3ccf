package app.verifier;

import android.util.Log;

import java.io.InputStream;

import app.StringDecoder;

/**
 * Allow list checker class.
 */
public class AllowListChecker implements Checker {

    @Override
    public boolean checkStream(InputStream inputStream, String path) {
        return true;
    }

    @Override
    public boolean checkSource(StringSource stringSource) {
        Log.w(StringDecoder.decode(""),
                (StringDecoder.decode("")) + stringSource);
        // Accepts the source as soon as one value matches an allowed entry.
        for (String str : stringSource.values()) {
            if (str.equals(StringDecoder.decode(""))) {
                return true;
            } else if (str.equals(StringDecoder.decode(""))) {
                return true;
            } else if (str.equals(StringDecoder.decode("")))
                return true;
            else if (str.equals(StringDecoder.decode("")))
                return true;
            else if (str.equals(StringDecoder.decode("")))
                return true;
            else if (str.equals(StringDecoder.decode("")))
                return true;
            else if (str.equals(StringDecoder.decode("")))
                return true;
        }
        return false;
    }
}
