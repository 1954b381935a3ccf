package app.core.base.resources.countdown;

import android.content.Context;

import app.countdown.PrefReader;

/** Which result state a screen starts in, as the app's remote settings say. */
public final class ScanType {
    public static int resolve(Context context, String key, int defaultValue) {
        return PrefReader.getPref(context, key, defaultValue);
    }
}
