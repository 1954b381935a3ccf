/*
 * Checks the fast scan through ScanSdk. The setup has a temp file planted by DeepScanEngineTest,
 * one installed app with 5000 bytes of cache, and usage-stats access granted. The report must then
 * hold a system-cache group of 5000 bytes, a memory-junk group, and a temp-files group led by the
 * planted file. Groups are looked up by key, so their order and any extra groups do not matter.
 * The test polls for up to a minute, idling the main looper each round.
 */
package app.scan3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.alias.item.CacheItem;
import app.clean.scan.ScanType;
import app.providers.FileScanListener;
import app.scan.cache.ScanSdk;
import app.scan4.DeepScanEngineTest;
import systemcache.scan.SystemCacheScanTest;

/**
 * The fast scan through the SDK (the one the deep-clean tile's scan screen starts): one report with
 * the temp file the full walk sorted and the apps' system cache and memory junk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FastScanTest {

    @Test
    public void fastScanReportsThePlantedTempFileAndTheAppsSystemCache() throws Exception {
        // Forgets packages installed by earlier tests, so the system-cache total counts only the
        // app installed below.
        new SystemCacheScanTest().forgetInstalledPackages();
        File temp = DeepScanEngineTest.startWithPlantedTempFile();
        Application app = RuntimeEnvironment.getApplication();
        SystemCacheScanTest.install(app, "com.example.big", 5000L);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Grants this app's own uid and package the usage-stats app op before the scan starts.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        // A one-element array holds the list so that the anonymous listener can store it.
        final ArrayList<CacheItem>[] groups = new ArrayList[1];
        ScanSdk.INSTANCE.scan(ScanType.FAST_SCAN, new FileScanListener() {
            @Override
            public void onScanFinished(ScanType t, ArrayList<CacheItem> list, boolean cancelled) {
                groups[0] = list;
            }
        });
        long end = System.currentTimeMillis() + 60000;
        while (groups[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Callbacks queued on the main looper only run when it is idled, so each round drains
            // it.
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(groups[0]);
        Map<String, CacheItem> byKey = new HashMap<>();
        for (CacheItem group : groups[0]) byKey.put(group.getKey(), group);
        // The system-cache total equals the 5000 bytes given to the one installed app.
        assertEquals(5000L, byKey.get("str_res_alis_system_cache").getSize());
        assertNotNull(byKey.get("str_res_alis_memory_junk"));
        CacheItem temps = byKey.get("str_res_alis_temp_files");
        // The temp-files group is 4000 bytes, and its first item must be the planted temp file.
        assertEquals(4000L, temps.getSize());
        assertEquals(temp.getAbsolutePath(), temps.getItems().get(0).getPath());
    }
}
