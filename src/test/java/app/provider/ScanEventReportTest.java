/*
 * Starts the app from its splash screen, gives consent in its dialog, then scans the Download
 * folder and checks the analytics uploads for a start and an end scan event. setUp points the
 * backend base URL in shared preferences at a local server on a free port, so every upload reaches
 * it; tearDown stops the server and resets two static fields that startup leaves set. The looper
 * runs in paused mode, so the test idles the main looper by hand after each step.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.clean.scan.ScanType;
import app.net.Backend;
import app.scan.DuplicateScanTest;
import app.scan.MediaStoreIndex;
import backend.StandInBackend;
import defPackage.SplashActivity;
import trade.cleanup.matrices.R;

/** After the consent the scan SDK reports each scan's start and end to analytics (CLN_EG events). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScanEventReportTest {
    /**
     * Local server that keeps the bodies posted to it, read back per path.
     */
    private StandInBackend server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        lib.core.device.AppContextProvider.init(app);
        // Port 0 lets the system pick a free port; baseUrl reports the one chosen.
        server = new StandInBackend(0).start();
        // commit writes synchronously, so the URL is stored before the splash screen is built.
        app.getSharedPreferences(Backend.PREFS, 0).edit().putString(Backend.KEY_BASE_URL, server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
        // Both statics are reset so the next test starts without the preferences and initialised
        // flag this run left.
        app.core.common.util.privacy.ScanType.sharedPreferences = null;
        app.attribution.startup.SelectableItem.initialized.set(false);
    }

    @Test
    public void aScanAfterTheConsentReportsItsStartAndEnd() throws Exception {
        // The splash screen shows the consent dialog; clicking its co view gives the consent after
        // which scans are reported.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.co).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        // A single 700-byte file in Download gives the scan something to find.
        DuplicateScanTest.write(download, "report.pdf", 700, (byte) 1);
        MediaStoreIndex.install();

        DuplicateScanTest.scan(ScanType.DOWNLOAD, new DuplicateScanTest.Recorder());

        // A set is compared, so the two actions may arrive in either order or more than once.
        assertEquals(new HashSet<>(Arrays.asList("start", "end")), awaitScanActions());
    }

    /** The action_s of the CLN_EG scan events (84060021) the analytics backend received. */
    private Set<String> awaitScanActions() throws Exception {
        // Polls at most 100 rounds, each advancing the main looper by 200 ms and sleeping 50 ms
        // for background uploads, and stops once both actions are seen; the set is cleared and
        // rebuilt from all bodies the server holds each round.
        Set<String> actions = new HashSet<>();
        for (int i = 0; i < 100 && actions.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            actions.clear();
            for (byte[] post : server.received("/")) {
                // Each body is a JSON object whose e array holds the events; an event's d field is
                // a JSON string that has to be parsed again.
                JSONArray events = new JSONObject(new String(post, StandardCharsets.UTF_8)).getJSONArray("e");
                for (int j = 0; j < events.length(); j++) {
                    JSONObject event = new JSONObject(events.getJSONObject(j).getString("d"));
                    // Only events whose mn is CLN_EG and whose en is 84060021 count, and their
                    // action sits under ev as action_s.
                    if ("CLN_EG".equals(events.getJSONObject(j).getString("mn")) && event.getInt("en") == 84060021) {
                        actions.add(event.getJSONObject("ev").getString("action_s"));
                    }
                }
            }
        }
        return actions;
    }
}
