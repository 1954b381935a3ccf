package app.patch.util.result;

import android.content.Context;

/**
 * The load reporter handed to the patch installer.
 */
public final class ScanType {
    public final Context context;

    public ScanType(Context context) {
        this.context = context;
    }
}
