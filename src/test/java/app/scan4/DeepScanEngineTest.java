package app.scan4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.cache4.CacheResolver;
import app.clean.scan.FileType;
import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.task.ScanItem;
import app.storage2.IoUtils3;
import app.storage2.ScanQueues;
import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;

/**
 * The deep scan engine, as the deep-clean controller reaches it (ServiceLocator's engine by scan
 * type): its engines walk the storage and it reports their results, the temp files planted on the
 * storage among the system garbage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepScanEngineTest {

    /** What the deep scan's engines report: the full walk's merged results and each engine's own. */
    private static final int[] DEEP_RESULTS = {101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112,
            113, 115, 118, 119, 122, 123, 124, 125, 126, 127};

    /** Starts the SDK on a fresh mounted storage (scan caches and queues cleared) with a temp file. */
    public static File startWithPlantedTempFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ScanResultCache.INSTANCE.clear();
        ScanQueues.clear();
        IoUtils3.mountedPaths = null;
        IoUtils3.primaryItem = null;
        File temp = MediaScannersTest.plant("Android/junk", "upload.tmp", 4000);
        return temp;
    }

    @Test
    public void deepScanReportsThePlantedTempFilesAsSystemGarbage() throws Exception {
        File temp = startWithPlantedTempFile();
        MediaScannersTest.plant("Music", "song.bin", 900);
        File log = MediaScannersTest.plant("logs", "crash.log", 300);

        final SparseArray<TypedScanResult> results = new SparseArray<>();
        ScanEngine engine = (ScanEngine) ServiceLocator.engine.getValue();
        engine.scan(ScanType.DEEP_CLEAN, new ScanCallbacks() {
            @Override
            public void onComplete(ScanType t, InternalScanType it, TypedScanResult result, Bundle b) {
                if (result != null) {
                    synchronized (results) {
                        results.put(result.type, result);
                    }
                }
            }
        });
        long end = System.currentTimeMillis() + 40000;
        while (System.currentTimeMillis() < end) {
            synchronized (results) {
                if (results.size() >= DEEP_RESULTS.length) break;
            }
            Thread.sleep(20);
        }

        for (int type : DEEP_RESULTS) assertNotNull("result " + type, results.get(type));
        TypedScanResult garbage = results.get(123);
        assertNotNull(garbage);
        assertEquals(1, garbage.items.size());
        assertEquals(temp.getAbsolutePath(), garbage.items.get(0).path);
        assertEquals(4000L, garbage.totalSize);
        // The full walk's end brought the merged results of the other file kinds, each with its checksum.
        assertEquals(32, results.get(103).checksum.length());
        // What the walk itself sorted reaches them too: the planted log among the logs (125).
        assertEquals(1, results.get(125).items.size());
        assertEquals(log.getAbsolutePath(), results.get(125).items.get(0).path);
    }

    @Test
    public void fullWalkResolvesADottedApkNameAsAnApk() throws Exception {
        // The walk's resolver takes the extension from the last dot, so com.foo.bar.apk is an APK.
        startWithPlantedTempFile();
        ScanItem item = new ScanItem();
        item.path = MediaScannersTest.plant("Download", "com.foo.bar.apk", 500).getAbsolutePath();

        SearchItem found = new CacheResolver().resolve(item);

        assertNotNull("com.foo.bar.apk not resolved", found);
        assertEquals(FileType.APK, found.fileType);
    }
}
