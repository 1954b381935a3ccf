package app.scan3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.providers.FileScanListener;
import app.scan.cache.ScanSdk;
import app.scan4.DeepScanEngineTest;

/**
 * The ALL scan through the SDK: every app type's scan runs, and the scan ends once with the groups
 * that hold files, the temp file planted on the storage in the deep clean's system garbage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanManager3Test {

    static final class Recorder implements FileScanListener {
        volatile ArrayList<CacheItem> groups;
        @Override public void onItemFound(ScanType t, String path, long size, Bundle b) { }
        @Override public void onScanFinished(ScanType t, ArrayList<CacheItem> list, boolean cancelled) {
            if (t == ScanType.ALL) groups = list;
        }
    }

    @Test
    public void allScanFinishesOnceWithTheDeepCleanGroupOfThePlantedFiles() throws Exception {
        File temp = DeepScanEngineTest.startWithPlantedTempFile();

        Recorder recorder = new Recorder();
        ScanSdk.INSTANCE.scan(ScanType.ALL, recorder);
        long end = System.currentTimeMillis() + 60000;
        while (recorder.groups == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(recorder.groups);
        Map<String, CacheItem> byKey = new HashMap<>();
        for (CacheItem group : recorder.groups) byKey.put(group.getKey(), group);
        // The deep clean's group holds the system garbage with the planted temp file.
        CacheItem deep = byKey.get("str_res_alis_deep");
        assertNotNull(deep);
        CleanItem garbage = null;
        for (CleanItem item : deep.getItems()) {
            if (item.getTotalSize() == 4000L) garbage = item;
        }
        assertNotNull(garbage);
        assertEquals(temp.getAbsolutePath(), garbage.getItems().get(0).getPath());
        assertFalse(AppContextProvider.getScanManager3().isRunning(ScanType.ALL));
        // The file scans the deep clean started end too (nothing of this scan runs on afterwards).
        ScanManager3 all = AppContextProvider.getScanManager3();
        int[] fileTypes = {ScanType.APK.getId(), ScanType.DUPLICATE_FILE.getId(), ScanType.BIG_FILE.getId()};
        while (!all.allDone(fileTypes) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(all.allDone(fileTypes));
    }
}
