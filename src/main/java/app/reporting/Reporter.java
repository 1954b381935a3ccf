package app.reporting;

import android.content.Context;

import sdk.scan.base.common.events.ScanType;

public class Reporter {
    public static void report(Context context, String message) {
        ScanType.create(context, null, false).report(message);
    }
}
