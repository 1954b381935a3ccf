/*
 * Pairs an activity with the ParcelData to report. execute turns the stored bytes into a UTF-8
 * string on the caller's thread and then runs CrashEngine.send with that string on
 * BackgroundExecutor.
 */
package app.crash.ui;

import android.app.Activity;

import java.nio.charset.StandardCharsets;

import app.executor.BackgroundExecutor;
import crashlib.core.CrashEngine;

/** Sends the crash record the user chose to report, off the main thread. */
public final class SelectableItem {
    public final Activity activity;
    public final ParcelData data;

    public SelectableItem(Activity activity, ParcelData data) {
        this.activity = activity;
        this.data = data;
    }

    public void execute() {
        // Without data or its meta record the call does nothing.
        if (data == null || data.meta == null) {
            return;
        }
        final String record = new String(data.meta.getStorage().getBytes(), StandardCharsets.UTF_8);
        BackgroundExecutor.getInstance().execute(() -> CrashEngine.send(record));
    }
}
