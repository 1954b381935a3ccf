/*
 * Runs ScanEngine scans against packages installed on the Robolectric package manager, each with
 * storage stats giving its cache size. Before each test, PackageSizeHelper's static package cache
 * is cleared so that each test's installs are seen. Results arrive in callbacks from a background
 * job, which write into one-element arrays that await() polls. The cache scan, started through
 * ScanManagerProvider, depends on usage-stats access. With access allowed, it reports packages
 * with cache and their total. With access ignored, it reports nothing but still completes. The
 * memory scan, started through ServiceProvider6, estimates junk from the number of installed
 * packages.
 */
package systemcache.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Process;
import android.os.storage.StorageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ScanManagerProvider;
import app.providers.ServiceProvider6;
import app.scan4.ScanEngine;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemCacheScanTest {

    @Before
    public void forgetInstalledPackages() throws Exception {
        // The helper loads the installed packages once per process; each test installs its own.
        java.lang.reflect.Field cache = app.storage.PackageSizeHelper.class.getDeclaredField("packageInfoCache");
        // The field is private and static, so it is opened with setAccessible and read with a null
        // receiver.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Waits up to 10 s for the engine's background job to fill done[0]. */
    private static void await(Object[] done) throws InterruptedException {
        // The deadline is 10 seconds of wall-clock time. On timeout it returns without error and
        // the caller's assertNotNull reports the failure.
        long end = System.currentTimeMillis() + 10000;
        while (done[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    /**
     * Installs a package whose name is also its ApplicationInfo name, and registers StorageStats
     * with the given cacheBytes for it.
     */
    public static void install(Application app, String pkg, long cacheBytes) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        StorageStats stats = new StorageStats();
        stats.cacheBytes = cacheBytes;
        StorageStatsManager ssm = (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);
        // The stats are keyed by the default storage volume, the package and the current user. A
        // query for any other volume or user finds no stats.
        shadowOf(ssm).addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats);
    }

    @Test
    public void systemCacheScanReportsEachPackageWithCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        install(app, "com.example.big", 5000L);
        install(app, "com.example.small", 700L);
        install(app, "com.example.clean", 0L);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Usage-stats access is allowed for this app's uid, so the engine can read the storage
        // stats. The last test sets the same op to MODE_IGNORED.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        // The map is written from scan callbacks, so each put holds the map's lock.
        final Map<String, Long> reported = new HashMap<>();
        final TypedScanResult[] done = new TypedScanResult[1];
        final InternalScanType[] doneType = new InternalScanType[1];
        ScanEngine engine = (ScanEngine) ScanManagerProvider.INSTANCE.invoke();
        // Each onComplete call overwrites both slots, and await() returns once the first result is
        // in.
        engine.start(ScanType.ALL, new ScanCallbacks() {
            @Override
            public void onScanItem(ScanType t, InternalScanType it, int id, String path, long size, Bundle b) {
                synchronized (reported) { reported.put(path, size); }
            }

            @Override
            public void onComplete(ScanType t, InternalScanType it, TypedScanResult result, Bundle b) {
                doneType[0] = it;
                done[0] = result;
            }
        });
        await(done);

        assertNotNull(done[0]);
        assertEquals(InternalScanType.SYSTEM_CACHE, doneType[0]);
        assertEquals(109, done[0].type);
        // The total is 5000 + 700 = 5700. The package with 0 bytes of cache is left out of the
        // children, which leaves two.
        assertEquals(5700L, done[0].totalSize);
        Map<String, Long> items = new HashMap<>();
        for (SearchItem item : done[0].searchItem.children) {
            items.put(item.path, item.size);
        }
        assertEquals(2, items.size());
        assertEquals(Long.valueOf(5000L), items.get("com.example.big"));
        assertEquals(Long.valueOf(700L), items.get("com.example.small"));
        // Every package with readable stats is reported while scanning, even with no cache.
        assertEquals(Long.valueOf(0L), reported.get("com.example.clean"));
    }

    @Test
    public void memoryJunkIsEstimatedFromTheInstalledPackages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        install(app, "com.example.one", 0L);
        install(app, "com.example.two", 0L);
        // The count is taken after both installs, so it includes them along with any package the
        // package manager already listed.
        int installed = app.getPackageManager().getInstalledPackages(0).size();

        final InternalScanType[] doneType = new InternalScanType[1];
        final TypedScanResult[] done = new TypedScanResult[1];
        ScanEngine engine = (ScanEngine) ServiceProvider6.INSTANCE.invoke();
        engine.scan(ScanType.ALL, new ScanCallbacks() {
            @Override
            public void onResult(ScanType t, InternalScanType it, TypedScanResult result, Bundle b) {
                doneType[0] = it;
                done[0] = result;
            }
        });
        await(done);

        assertNotNull(done[0]);
        assertEquals(InternalScanType.MEMORY, doneType[0]);
        assertEquals(1, done[0].items.size());
        // With no memory junk size configured, each installed package counts 512 KiB.
        assertEquals(installed * 512L * 1024L, done[0].totalSize);
    }

    @Test
    public void withoutUsageAccessNoPackageIsQueriedAndTheScanStillFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        install(app, "com.example.big", 5000L);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // With usage-stats access ignored, the engine reads no package's stats.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);

        final int[] reported = new int[1];
        final TypedScanResult[] done = new TypedScanResult[1];
        ScanEngine engine = (ScanEngine) ScanManagerProvider.INSTANCE.invoke();
        engine.start(ScanType.ALL, new ScanCallbacks() {
            @Override
            public void onScanItem(ScanType t, InternalScanType it, int id, String path, long size, Bundle b) {
                reported[0]++;
            }

            @Override
            public void onComplete(ScanType t, InternalScanType it, TypedScanResult result, Bundle b) {
                done[0] = result;
            }
        });
        await(done);

        assertNotNull(done[0]);
        // The scan still completes, with a zero total, no children and no per-package reports.
        assertEquals(0L, done[0].totalSize);
        assertEquals(0, done[0].searchItem.children.size());
        assertEquals(0, reported[0]);
    }
}
