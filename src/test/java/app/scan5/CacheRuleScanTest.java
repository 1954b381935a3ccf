/*
 * Exercises the cache rule path end to end. A rule row is written into the unpacked rule database,
 * ScanCacheKt.loadRules turns it into a SyncNode of CacheScanTask entries, and
 * CacheScanTask.create matches one task against the storage. setUp boots the SDK, mounts storage
 * and plants two files under a cache folder and one file beside it. The other tests cover a rule
 * whose folder is absent, and a replaced key provider under which no rules load.
 */
package app.scan5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.category.SyncNode;
import app.duplicate.DuplicateFinderTest;
import app.clean.scan.ScanType;
import app.model2.CacheScanTask;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.storage.CacheConfig;
import app.storage.Digests;
import app.storage2.ExternalStorageItem;
import app.storage2.SearchItem;

/** The junk/cache rule scan: rules from the bundled rule database, matched against the storage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheRuleScanTest {
    private static final String PKG = "com.tencent.mm";
    private Context context;
    private File root;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        root = Environment.getExternalStorageDirectory();
        // Puts 1000 + 234 bytes inside the cache folder, including one in a nested subfolder.
        // keep.txt sits one level up, outside the rule.
        plant("Tencent/MicroMsg/cache/a.tmp", 1000);
        plant("Tencent/MicroMsg/cache/sub/b.tmp", 234);
        plant("Tencent/MicroMsg/keep.txt", 50);
    }

    private void plant(String rel, int size) throws Exception {
        File f = new File(root, rel);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
    }

    /** The rule database the bundled asset unpacks to, with one whole-directory rule planted. */
    private void plantRuleDb(String rulePath) {
        plantRuleDb(context, PKG, rulePath);
    }

    /**
     * The rule database the bundled asset (tc.nkp, version tcv.nkp) unpacks to, as the scan opens it,
     * with one whole-directory rule of pkg planted.
     */
    public static void plantRuleDb(Context context, String pkg, String rulePath) {
        // The resolved path is asserted first, so a change in where the database is unpacked fails
        // here rather than showing up later as a missing rule.
        String path = CacheConfig.ccnSpec.resolve(context);
        assertEquals(new File(new File(context.getFilesDir(), "ccn"), "ccn.db").getAbsolutePath(), path);
        SQLiteDatabase d = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // One row in table a carries the package hash and the rule path. The other column values
        // are fixed for every rule this helper plants.
        d.execSQL("INSERT INTO a VALUES (101, 7, ?, ?, 0, 1, 2, 1, NULL)",
                new Object[]{Digests.pathHasher.pkgHash(pkg), rulePath});
        d.close();
    }

    @Test
    public void ruleFromDatabaseFindsPlantedCacheFiles() {
        // Each directory segment is hashed and the segments are joined with "+", with the last one
        // left plain. loadRules resolves the first segment back to "Tencent", as asserted below.
        String hashed = Digests.pathHasher.dirHash("Tencent") + "+" + Digests.pathHasher.dirHash("MicroMsg") + "+cache";
        plantRuleDb(hashed);

        SyncNode node = ScanCacheKt.loadRules(context, Collections.singletonList(PKG));
        assertNotNull(node);
        assertEquals(2, node.type);
        assertEquals(1, node.tasks.size());
        CacheScanTask task = node.tasks.get(0);
        assertEquals(PKG, task.key);
        assertTrue(task.pathSpec.valid);
        assertEquals("Tencent", task.pathSpec.dir);

        final List<String> found = new ArrayList<>();
        ScanCallbacks callbacks = new ScanCallbacks() {
            @Override
            public void onFound(ScanType scanType, InternalScanType internalType, int id, String path, long size, Bundle extras) {
                found.add(path);
            }
        };
        // The storage root path is given with a trailing slash, and the supplier passed last to
        // create always answers false.
        ExternalStorageItem storage = new ExternalStorageItem(root.getAbsolutePath() + "/", 1, null);
        SearchItem item = CacheScanTask.create(context, task, storage, callbacks, null, ScanType.ALL, () -> false);
        assertNotNull(item);
        // 1000 + 234 = 1234 across two files, each of which is also reported through onFound. The
        // 50-byte keep.txt appears in neither.
        assertEquals(1234L, item.size);
        assertEquals(2, item.files.size());
        assertEquals(2, found.size());
        assertFalse(found.contains(new File(root, "Tencent/MicroMsg/keep.txt").getAbsolutePath()));
    }

    @Test
    public void ruleWhoseDirectoryIsMissingIsDropped() {
        plantRuleDb(Digests.pathHasher.dirHash("NoSuchApp") + "+cache");
        SyncNode node = ScanCacheKt.loadRules(context, Collections.singletonList(PKG));
        assertNotNull(node);
        // A node is still returned, but the rule for the missing folder leaves it with no task.
        assertTrue(node.tasks == null || node.tasks.isEmpty());
    }

    @Test
    public void noRuleDatabaseGivesNoRules() {
        CacheConfig.KeyProvider saved = CacheConfig.keyProvider;
        // Swapped only for the duration of the call. The finally block restores the saved provider
        // so that later tests in the same JVM load rules normally.
        CacheConfig.keyProvider = c -> "";
        try {
            assertNull(ScanCacheKt.loadRules(context, Collections.singletonList(PKG)));
        } finally {
            CacheConfig.keyProvider = saved;
        }
    }
}
