/*
 * Builds a crash record, then opens CrashDialogFragment in mode 1 over a plain activity with
 * reporting switched off, and clicks the dialog's positive button. Under the paused looper, each
 * idle call runs the queued show and click work. The test then checks that the reporting flag is
 * on and polls the test server until a /crash record holds the exception message.
 */
package app.crash.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import app.cache5.CrashReportFactory;
import app.cache5.ParcelableCache;
import app.cache5.PreferenceUtils;
import backend.StandInBackend;

/** In the crash dialog, "report" turns reporting on and sends the crash record to the crash server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CrashDialogFragmentTest {
    private StandInBackend server;

    /**
     * The crash URL property is process-wide, so it is cleared after each test and the server is
     * stopped with it.
     */
    @After
    public void tearDown() {
        System.clearProperty("crash.server.url");
        server.stop();
    }

    /**
     * Tries up to 100 times, 50 ms apart, about five seconds in all, because the upload need not
     * have finished when the click returns. It returns true as soon as any received record
     * contains the text.
     */
    private boolean serverHas(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (byte[] record : server.received("/crash")) {
                if (new String(record, StandardCharsets.UTF_8).contains(text)) {
                    return true;
                }
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void reportSendsTheRecord() throws Exception {
        server = new StandInBackend(0).start();
        System.setProperty("crash.server.url", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // Starts with reporting off, so the assertion below shows that the positive button turned
        // it on.
        PreferenceUtils.setFlag(app, false);
        ParcelableCache record = CrashReportFactory.create(app, new IllegalStateException("dialog crash"));
        ParcelData data = new ParcelData();
        data.meta = record;
        // The report id is the name of the folder the record was written to.
        data.reportId = record.dir.getName();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CrashDialogFragment dialog = new CrashDialogFragment();
        dialog.data = data;
        dialog.mode = 1;
        dialog.show(activity.getFragmentManager(), "report");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PreferenceUtils.isEnabled(app));
        assertTrue(serverHas("dialog crash"));
    }
}
