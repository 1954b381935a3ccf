/*
 * Exercises the update prompt both through a real MainActivity launch and through a direct
 * DialogHelper.showDialog call, reading shown dialogs from Robolectric's ShadowDialog. The first
 * test stores a snapshot of a newer version and launches three times. The first launch shows a
 * prompt and counts it, the second shows nothing, and after the stored last-prompt time is moved
 * back the third shows one more. The second test gives showDialog a risk check that builds no
 * prompt, so the returned ProgressDialog must show the version's label and text and open the given
 * link when confirmed.
 */
package app.guide.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageInfo;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.cache.ipc.RemotePrefs;
import app.cache8.PrefStore;
import app.cache8.FileCache;
import app.client.installed.InstalledAppInfo;
import app.client.installed.PackageLoader;
import app.link.ViewLink;
import app.risk.check.BaseRiskCheck;
import common.media.BlobCodec;
import app.state.UpdateTracker;
import defPackage.MainActivity;

/** The main screen offers the app's newer version (its kept snapshot) as often as UpdateTracker's cadence allows. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    @Before
    public void freshProcessState() {
        // the prompt times live in the app's remote prefs: the same fresh start as UpdateTrackerTest's
        new app.state.UpdateTrackerTest().freshProcessState();
    }

    @Test
    public void upgradePromptFollowsItsCadence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the kept snapshot of this app's next version (as the config delivers it)
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The stored versionCode is the installed one plus one, so the snapshot always reads as
        // newer than the running app; the entry is keyed by the app's own package name.
        PrefStore.putJson(app, app.getPackageName(), "{\"packageName\":\"" + app.getPackageName() + "\",\"versionCode\":"
                + (installed.versionCode + 1) + ",\"versionName\":\"2.0\",\"label\":\"Cleaner 2.0\"}");

        Robolectric.buildActivity(MainActivity.class).setup();
        // ShadowDialog keeps every dialog shown in this process, so the size is a running total
        // across the three launches.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The count is read for the first element of the pair that loadPackageInfo returns, the
        // same argument the state key below is built from.
        assertEquals(1, UpdateTracker.getCount(app, PackageLoader.loadPackageInfo(app, app.getPackageName()).first));

        // opened again within the interval: no prompt
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // the last prompt 16 minutes ago: offered again
        RemotePrefs.putLong(app, UpdateTracker.Keys.prefsName, UpdateTracker.Keys.stateKey(PackageLoader.loadPackageInfo(app, app.getPackageName()).first),
                System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(16));
        // Rewriting the stored time is the only change between the second and third launch, so the
        // extra dialog shows that the cadence is measured from that stored value.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void riskCheckWithoutItsOwnPromptGetsTheIconPromptWhoseButtonOpensTheLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the risk check the consent hands over; it builds no prompt of its own
        BlobCodec.init(app, new BaseRiskCheck() {
            @Override public String getName() { return "test"; }
            @Override public int getLevel() { return 0; }
            @Override public FileCache createCache() { return null; }
        });
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The version code is again one above the installed one; of the many fields, only the
        // label "Cleaner 2.0" and the text "faster" are checked, as the title and the message.
        InstalledAppInfo info = new InstalledAppInfo("{}", app.getPackageName(), installed.versionCode + 1, "Cleaner 2.0", 0,
                "", "", 21, "", "", "", "faster", "2.0", "", "store-7", "", "", "", "", "", 0L, installed);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The last argument, a lambda that returns true for any context, is passed as is; the test
        // expects a ProgressDialog back when the risk check builds no prompt of its own.
        ProgressDialog prompt = (ProgressDialog) DialogHelper.showDialog(activity, info, "test",
                new ViewLink("market://details?id=" + info.packageName, info, ""), context -> true);
        assertEquals("Cleaner 2.0", prompt.titleView.getText().toString());
        assertEquals("faster", prompt.messageView.getText().toString());
        // One click must both dismiss the prompt and start an activity whose data string is the
        // ViewLink's target, read back from the application's shadow.
        prompt.confirmButton.performClick();
        assertFalse(prompt.isShowing());
        assertEquals("market://details?id=" + info.packageName, Shadows.shadowOf(app).getNextStartedActivity().getDataString());
    }
}
