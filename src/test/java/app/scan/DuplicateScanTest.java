package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.CleanError;
import app.clean.scan.ScanType;
import app.clean.scan.SdkStatus;
import app.duplicate.DuplicateFinder;
import app.duplicate.DuplicateFinderTest;
import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan.cache.ScanSdk;
import app.scan6.DuplicateScanner;
import app.storage2.TypedScanResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DuplicateScanTest {

    public static final class Recorder implements FileScanListener {
        volatile ArrayList<CacheItem> groups;
        @Override public void onStatusChanged(ScanType t, SdkStatus s, boolean slim) { }
        @Override public void onItemFound(ScanType t, String path, long size, Bundle b) { }
        @Override public void onFinished(ScanType t, int groups) { }
        @Override public void onError(CleanError e) { }
        @Override public void onScanFinished(ScanType t, ArrayList<CacheItem> list, boolean done) { groups = list; }
    }

    public static File write(File dir, String name, int size, byte fill) throws Exception {
        File f = new File(dir, name);
        byte[] data = new byte[size];
        Arrays.fill(data, fill);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    public static ArrayList<CacheItem> scan(ScanType type, Recorder recorder) throws Exception {
        ScanSdk.INSTANCE.scan(type, recorder);
        long end = System.currentTimeMillis() + 15000;
        while (recorder.groups == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return recorder.groups;
    }

    /** The paths of the files a result group lists. */
    public static Set<String> paths(CacheItem group) {
        Set<String> found = new HashSet<>();
        for (CleanItem item : group.getItems()) {
            found.add(item.getPath());
        }
        return found;
    }

    @Test
    public void duplicateScanFindsCopiesOnTheStorageByContent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        MediaStoreIndex.install();
        DuplicateFinder.INSTANCE.setCache(null);
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/copies");
        dir.mkdirs();
        File a1 = write(dir, "a1.bin", 300 * 1024, (byte) 1);
        File a2 = write(dir, "a2.bin", 300 * 1024, (byte) 1);
        write(dir, "b.bin", 300 * 1024, (byte) 2);
        write(dir, "small.bin", 1000, (byte) 1);

        ArrayList<CacheItem> groups = scan(ScanType.DUPLICATE_FILE, new Recorder());

        assertNotNull(groups);
        assertEquals(1, groups.size());
        Set<String> found = new HashSet<>();
        for (CleanItem category : groups.get(0).getItems()) {
            for (CleanItem copy : category.getChildren()) {
                found.add(copy.getPath());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(a1.getAbsolutePath(), a2.getAbsolutePath())), found);
        assertEquals(2L * 300 * 1024, groups.get(0).getSize());
    }

    @Test
    public void sizePassReportsOnlyFilesWhoseSizeIsShared() throws Exception {
        // The size pass keeps only sizes held by more than one file (HAVING count > 1).
        DuplicateFinderTest.startSdk(RuntimeEnvironment.getApplication());
        MediaStoreIndex.install();
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/sizes");
        dir.mkdirs();
        File s1 = write(dir, "s1.bin", 320 * 1024, (byte) 1);
        File s2 = write(dir, "s2.bin", 320 * 1024, (byte) 2);
        write(dir, "u.bin", 400 * 1024, (byte) 1);
        Set<String> reported = ConcurrentHashMap.newKeySet();
        final boolean[] done = new boolean[1];
        DuplicateScanner.INSTANCE.scan(ScanType.DUPLICATE_FILE, new ScanCallbacks() {
            @Override public void onScanItem(ScanType t, InternalScanType it, int id, String path, long size, Bundle b) { reported.add(path); }
            @Override public void onComplete(ScanType t, InternalScanType it, TypedScanResult r, Bundle b) { done[0] = true; }
        });
        long end = System.currentTimeMillis() + 15000;
        while (!done[0] && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }

        assertTrue(done[0]);
        assertEquals(new HashSet<>(Arrays.asList(s1.getAbsolutePath(), s2.getAbsolutePath())), reported);
    }
}
