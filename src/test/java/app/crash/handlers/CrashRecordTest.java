/*
 * Drives one activity through its whole lifecycle while an ActivityTracker listens, and fixes the
 * data partition's stats through ShadowStatFs. MemoryInfo, StorageInfo and the tracker then each
 * add lines to one CrashInfo. The assertions read those lines by position, so the order of the
 * three onCrash calls decides where each value sits.
 */
package app.crash.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import android.os.Environment;

import java.util.List;

import crash.CrashInfo;

@RunWith(RobolectricTestRunner.class)
public class CrashRecordTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void crashRecordHoldsMemoryStorageAndTheActivityTrail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityTracker tracker = new ActivityTracker(app);
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        // Registers fixed block figures for the data directory, so the free space StorageInfo
        // writes equals what getDataFreeSpace returns in the assertion.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 300);

        CrashInfo info = new CrashInfo(folder.newFolder("crash"));
        Throwable crash = new IllegalStateException("boom");
        new MemoryInfo().onCrash(info, Thread.currentThread(), crash);
        new StorageInfo().onCrash(info, Thread.currentThread(), crash);
        tracker.onCrash(info, Thread.currentThread(), crash);

        List<String[]> lines = info.getReport().lines;
        // used and max memory, data and sd space, then the trail
        assertEquals(2 + 4 + 1, lines.size());
        Runtime r = Runtime.getRuntime();
        assertEquals(MemoryInfo.formatSize(r.maxMemory()), lines.get(1)[1]);
        assertEquals(StorageInfo.getDataFreeSpace(), lines.get(2)[1]);
        String trail = lines.get(6)[1];
        int created = trail.indexOf("Activity");
        assertTrue(trail, created >= 0);
        // created, started, resumed, paused, stopped, destroyed: six entries, oldest first
        assertTrue(trail, trail.contains("5Activity"));
        // The tracker stays registered with the application until it is removed here; otherwise it
        // would keep recording later activities.
        app.unregisterActivityLifecycleCallbacks(tracker);
    }
}
