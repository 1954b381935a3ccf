package app.state;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.ipc.RemotePrefs;
import app.client.installed.InstalledAppInfo;
import app.ipc.service.BinderRegistry;
import app.ipc.service.ServiceHelper;
import remote.BinderContentProvider;

/** The upgrade prompt for a newer version follows its cadence: interval between prompts, cap per version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateTrackerTest {
    @Before
    public void freshProcessState() {
        // the prompt times live in the app's remote prefs; drop the binders an earlier test's app bound
        RemotePrefs.prefsImpl = null;
        BinderRegistry.instance = null;
        ServiceHelper.binderCache.clear();
        ServiceHelper.cachedPrefs = null;
        // the app's binder provider hands out the prefs service (its own address is a hidden name)
        Application app = RuntimeEnvironment.getApplication();
        app.getContentResolver().call(Uri.parse("content://" + BinderContentProvider.getAuthority(app)), "", null, null);
    }

    private static InstalledAppInfo offer(int flags, String versionName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        return new InstalledAppInfo("{}", app.getPackageName(), installed.versionCode + 1, "app", flags,
                "", "", 21, "", "", "", "", versionName, "", "", "", "", "", "", "", 0L, installed);
    }

    private static void shown(Application app, InstalledAppInfo info) {
        UpdateTracker.recordStateTime(app, info);
        UpdateTracker.incrementCount(app, info);
    }

    /** As if the last prompt was shown that long ago. */
    private static void lastShownAgo(Application app, InstalledAppInfo info, Duration ago) {
        RemotePrefs.putLong(app, UpdateTracker.Keys.prefsName, UpdateTracker.Keys.stateKey(info),
                System.currentTimeMillis() - ago.toMillis());
    }

    @Test
    public void newerVersionIsOfferedAgainAfterTheIntervalUpToTheCap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledAppInfo info = offer(0, "2.0");
        assertTrue(info.hasUpdate());
        assertTrue(UpdateTracker.shouldPrompt(app, info));
        for (int i = 0; i < 3; i++) {
            shown(app, info);
            assertFalse(UpdateTracker.shouldPrompt(app, info));
            lastShownAgo(app, info, Duration.ofMinutes(16));
            assertTrue(UpdateTracker.shouldPrompt(app, info));
        }
        // the fourth prompt of this version is the last one
        shown(app, info);
        lastShownAgo(app, info, Duration.ofDays(3));
        assertFalse(UpdateTracker.shouldPrompt(app, info));
        // a newer version starts over
        assertTrue(UpdateTracker.shouldPrompt(app, offer(0, "3.0")));
    }

    @Test
    public void preinstalledAppIsOfferedEveryTwoDaysWithoutCap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledAppInfo info = offer(256, "2.0");
        for (int i = 0; i < 5; i++) {
            assertTrue(UpdateTracker.shouldPrompt(app, info));
            shown(app, info);
            lastShownAgo(app, info, Duration.ofHours(47));
            assertFalse(UpdateTracker.shouldPrompt(app, info));
            lastShownAgo(app, info, Duration.ofHours(49));
        }
    }
}
