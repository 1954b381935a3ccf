/*
 * Runs the big-file scan through BigFileScanner and checks what its subscribers and callbacks
 * receive. ScanResultCache is cleared before and after the test, so the scan reads the storage
 * rather than an earlier result. The test creates a 12 MiB file under Download/big, registers a
 * clean callback and a scan listener, and then pumps the main looper until the callback reports a
 * size or ten seconds pass.
 */
package app.clean.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;

import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.cleanup.core.scan.jobs.BigFileScanner;
import app.duplicate.DuplicateFinderTest;
import app.grouping.holder.ArrangerHolder;
import app.storage2.ScanResultCache;

/** A clean job's scanner runs its type's scan for its subscribers and reports the size found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanJobScanTest {

    /** The engine answers from its result cache for a while; each run here reads the storage. */
    @Before
    @After
    public void forgetTheResults() {
        ScanResultCache.INSTANCE.clear();
    }

    @Test
    public void scannerHandsTheGroupsToSubscribersAndTheSizeToCallbacks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/big");
        dir.mkdirs();
        // setLength gives the file its 12 MiB size without writing any data.
        try (RandomAccessFile out = new RandomAccessFile(new File(dir, "old.iso"), "rw")) {
            out.setLength(12L * 1024 * 1024);
        }

        // Single-element arrays let the anonymous callbacks hand values back to the test.
        ArrangerHolder[] result = new ArrangerHolder[1];
        // -1 marks "no size yet", and the wait loop below keys on it.
        long[] size = {-1};
        BigFileScanner.INSTANCE.addCleanCallback(new CleanCallback() {
            @Override public void onSuccess(long found) { size[0] = found; }
            @Override public void onError(CleanError error) { }
        });
        BigFileScanner.INSTANCE.subscribe(new ScanListener() {
            @Override public void onScanFinish(ScanType type, ArrangerHolder holder, boolean fromCache) {
                result[0] = holder;
            }
        });
        // Ten-second wall-clock limit. Each round sleeps 20 ms, giving other threads time, then
        // idles the main looper so results posted to it are delivered.
        long end = System.currentTimeMillis() + 10000;
        while (size[0] < 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(result[0]);
        // The arranger holds exactly one entry for the single planted file.
        assertEquals(1, result[0].getArranger().getData().size());
        assertEquals(12L * 1024 * 1024, size[0]);
        // Once it has reported, the scanner no longer counts as running.
        assertFalse(BigFileScanner.INSTANCE.isRunning());
    }
}
