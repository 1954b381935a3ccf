package app.scan6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ContentValues;
import android.os.Bundle;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.clean.scan.ScanType;
import app.core.device.SdkBridge;
import app.core.provider.UriProvider;
import app.duplicate.DuplicateFinderTest;
import app.net.Backend;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ScanTypeEngine;
import app.scan4.MessengerScanTest;
import app.scan2.SelectableAdapter;
import app.storage.CacheConfig;
import app.storage.Digests;
import app.storage.PathUtils;
import app.storage2.IoUtils3;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import backend.StandInBackend;

/**
 * Residual scan: leftover folders of uninstalled apps, found by the residual rules of the residual provider,
 * the backend, or the bundled rule database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResidualScanTest {

    private static void plant(File root, String rel, int size) throws Exception {
        File f = new File(root, rel);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
    }

    /** A pathquery row of the residual provider: the folder (by its key) belongs to the package. */
    private static ContentValues rule(String folder, String pkg) {
        ContentValues v = new ContentValues();
        v.put("dir", PathUtils.PathHelper.buildHashKey(folder));
        v.put("rescode", 2);
        v.put("cleantype", 1);
        v.put("pkgs", String.valueOf(Digests.pathHasher.pkgHash(pkg)));
        v.put("ut", System.currentTimeMillis() - 1000);
        return v;
    }

    /**
     * A fresh scan start with com.kept.app installed, GoneApp/ (2000 bytes) and KeptApp/ on the storage,
     * KeptApp's rule in the residual provider (and GoneApp's too when localGoneRule).
     */
    private static File start(boolean localGoneRule) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the app's start (AppInitializer) does: the scan's threads read the app from it
        com.blankj.utilcode.util.Utils.init(app);
        DuplicateFinderTest.startSdk(app);
        // An earlier scan in this JVM may have left residual/ADV results, which the scanner would answer with.
        ScanResultCache.INSTANCE.clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The storage lookup keeps the first volumes it finds for the process; this test has its own.
        IoUtils3.mountedPaths = null;
        IoUtils3.primaryItem = null;
        MessengerScanTest.install(app, "com.kept.app");
        // The helper loads the installed packages once per process (see SystemCacheScanTest).
        java.lang.reflect.Field cache = app.storage.PackageSizeHelper.class.getDeclaredField("packageInfoCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();

        File root = Environment.getExternalStorageDirectory();
        plant(root, "GoneApp/cache/a.bin", 2000);
        plant(root, "KeptApp/b.bin", 3000);
        app.getContentResolver().insert(UriProvider.queryUri(200), rule("KeptApp", "com.kept.app"));
        if (localGoneRule) {
            app.getContentResolver().insert(UriProvider.queryUri(200), rule("GoneApp", "com.gone.app"));
        }
        // The residual lookup asks the cloud for any root folder the table lacks and, without its
        // answer, drops the whole root: give each other folder there a nothing-to-clean row
        // (rescode 7), as the cloud would answer; also Android/, which a crash report of another
        // test's thread makes (getExternalCacheDir) at any moment.
        java.util.Set<String> others = new java.util.HashSet<>(java.util.Arrays.asList(root.list()));
        others.add("Android");
        others.removeAll(java.util.Arrays.asList("GoneApp", "KeptApp"));
        for (String name : others) {
            ContentValues known = rule(name, "com.other.app");
            known.put("rescode", 7);
            app.getContentResolver().insert(UriProvider.queryUri(200), known);
        }
        return root;
    }

    /** Runs the residual scan; returns its residual and ADV results. */
    private static TypedScanResult[] scan() throws Exception {
        // A residual scan an earlier test left running shares ResidualScanner.scanner: its end would
        // stop this one (running) and its residual thread would answer for this one. Wait for its end.
        long idle = System.currentTimeMillis() + 30000;
        while ((ResidualScanner.scanner.running || ResidualScanner.scanner.residualThread != null)
                && System.currentTimeMillis() < idle) {
            Thread.sleep(20);
        }

        final TypedScanResult[] found = new TypedScanResult[2];
        new ScanTypeEngine().scan(ScanType.RESIDUAL, new ScanCallbacks() {
            @Override
            public void onScanFinished(ScanType t, InternalScanType type, TypedScanResult result, Bundle extras) {
                found[type == InternalScanType.RESIDUAL ? 0 : 1] = result;
            }
        });
        long end = System.currentTimeMillis() + 15000;
        while ((found[0] == null || found[1] == null) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return found;
    }

    /** The scan's one residual is the folder with its size, and there is no ADV. */
    private static void assertOnlyResidual(File folder, long size, TypedScanResult[] found) throws Exception {
        assertNotNull(found[0]);
        assertEquals(1, found[0].items.size());
        assertEquals(folder.getCanonicalPath() + "/", found[0].items.get(0).path);
        assertEquals(size, found[0].totalSize);
        assertNotNull(found[1]);
        assertEquals(0, found[1].items.size());
    }

    @Test
    public void residualScanFindsTheFolderOfAnUninstalledApp() throws Exception {
        File root = start(true);
        assertOnlyResidual(new File(root, "GoneApp"), 2000L, scan());
    }

    /** A folder the residual table lacks is asked of the rule backend, whose answer names its package. */
    @Test
    public void folderUnknownLocallyIsResolvedByTheBackend() throws Exception {
        File root = start(false);
        // what the app's start (SdkInitializer) gives the SDK side: the device id the request carries
        SdkBridge.deviceId = "device-1";
        StandInBackend backend = new StandInBackend(0).start();
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences(Backend.PREFS, 0).edit()
                    .putString(Backend.KEY_BASE_URL, backend.baseUrl()).commit();
            backend.answer("/dir/query", "{\"error_code\":0,\"p\":\"\",\"o\":[{\"a\":1,\"b\":\""
                    + PathUtils.PathHelper.buildHashKey("GoneApp") + "\",\"c\":2,\"d\":1,\"h\":\""
                    + Digests.pathHasher.pkgHash("com.gone.app") + "\"}]}");

            TypedScanResult[] found = scan();

            assertEquals(1, backend.received("/dir/query").size());
            assertOnlyResidual(new File(root, "GoneApp"), 2000L, found);
        } finally {
            SdkBridge.deviceId = null;
            backend.stop();
        }
    }

    /**
     * Without an answer of the residual table or the backend, the rules of the bundled rule database
     * (rtc.nkp, unpacked to cfm.db) name the leftover folder of an uninstalled app.
     */
    @Test
    public void bundledRuleDatabaseNamesAFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File old = new File(Environment.getExternalStorageDirectory(), "OldGame");
        plant(old, "data/d.bin", 1500);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(CacheConfig.cfmSpec.resolve(app), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO pathquery (pathid, dir, rescode, cleantype, contenttype, pkgs) VALUES (1, ?, 2, 1, 0, ?)",
                new Object[]{Digests.pathHasher.dirHash("OldGame"), String.valueOf(Digests.pathHasher.pkgHash("com.old.game"))});
        db.close();
        start(false);
        // the backend's answers for folders that another test kept for the process
        SelectableAdapter.cache.clear();

        assertOnlyResidual(old, 1500L, scan());
    }
}
