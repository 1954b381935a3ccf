/*
 * Checks that the big-file scan reports only a file above the large-file size: an 11 MiB file is
 * listed and a 1000-byte one is not. The files are sized with RandomAccessFile.setLength, and the
 * scan runs straight through ScanSdk. The test polls for up to ten seconds, idling the main looper
 * each round so callbacks queued there reach its own Recorder.
 */
package app.scan3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;

import app.alias.item.CacheItem;
import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.scan.cache.ScanSdk;
import app.clean.scan.CleanError;
import app.clean.scan.SdkStatus;
import app.providers.FileScanListener;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BigFileScannerTest {

    /**
     * groups is volatile so that the polling loop sees a list stored by a callback running on
     * another thread.
     */
    static final class Recorder implements FileScanListener {
        final List<Integer> errors = new ArrayList<>();
        volatile ArrayList<CacheItem> groups;
        @Override public void onStatusChanged(ScanType t, SdkStatus s, boolean slim) { }
        @Override public void onItemFound(ScanType t, String path, long size, Bundle b) { }
        @Override public void onFinished(ScanType t, int groups) { }
        @Override public void onError(CleanError e) { errors.add(e.getCode()); }
        @Override public void onScanFinished(ScanType t, ArrayList<CacheItem> list, boolean done) { groups = list; }
    }

    /**
     * setLength gives the file its size without writing any bytes, so the 11 MiB file is cheap to
     * make.
     */
    private static File plant(File dir, String name, long size) throws Exception {
        File f = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
        return f;
    }

    @Test
    public void bigFileScanFindsOnlyFilesOverTheLargeFileSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        File dir = new File(Environment.getExternalStorageDirectory(), "Movies/big");
        dir.mkdirs();
        // 11 MiB is expected to be over the large-file size, while the 1000-byte note is expected
        // to fall below it.
        File big = plant(dir, "film.mkv", 11L * 1024 * 1024);
        plant(dir, "note.txt", 1000);

        Recorder recorder = new Recorder();
        ScanSdk.INSTANCE.scan(ScanType.BIG_FILE, recorder);
        long end = System.currentTimeMillis() + 10000;
        while (recorder.groups == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Each round drains the main looper so that a finish callback queued there can arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(recorder.groups);
        // The scan must report no error along the way.
        assertEquals(0, recorder.errors.size());
        assertEquals(1, recorder.groups.size());
        CacheItem group = recorder.groups.get(0);
        assertEquals(1, group.getChildren().size());
        assertEquals(big.getAbsolutePath(), group.getChildren().get(0).path);
        // The group size equals the single big file's length, so the small file added nothing.
        assertEquals(11L * 1024 * 1024, group.getSize());
    }
}
