package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Collections;
import java.util.List;

import app.duplicate.DuplicateFinderTest;
import app.net.Backend;
import app.scan4.MediaScannersTest;
import app.scan5.CacheRuleScanTest;
import app.storage.Digests;
import backend.StandInBackend;

/**
 * The rule query of the app-cache scan (startQuery, as SelectableAdapter starts it): the packages go
 * to the path-query backend first; when it has no rules for them, the bundled rule database's rules
 * are used and grouped by the directory they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheScanEngineTest {

    /** What an app-cache scan gets for the packages: the rules it queried (backend, else rule database), grouped. */
    public static CacheScanEngine.CompoundResult compound(Application app, List<String> packages) throws Exception {
        CacheScanEngine engine = new CacheScanEngine(app);
        engine.startQuery(packages);
        engine.waitForDataReady();
        return engine.compound(packages);
    }

    @Test
    public void askedBackendWithoutRulesFallsBackToTheRuleDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaScannersTest.plant("GameData/cache", "a.tmp", 400);
        String pkg = "com.example.game";
        CacheRuleScanTest.plantRuleDb(app, pkg, Digests.pathHasher.dirHash("GameData") + "+cache");
        StandInBackend backend = new StandInBackend(0).start();
        try {
            app.getSharedPreferences(Backend.PREFS, 0).edit().putString(Backend.KEY_BASE_URL, backend.baseUrl()).commit();
            List<String> packages = Collections.singletonList(pkg);
            CacheScanEngine.CompoundResult result = compound(app, packages);

            assertEquals(1, backend.received("/path/query").size());
            assertEquals(1, result.tasksByPkg.get(pkg).size());
            assertEquals(Collections.singleton(Digests.pathHasher.dirHash("GameData")), result.groups.keySet());
            assertTrue(result.groups.get(Digests.pathHasher.dirHash("GameData")).bySubKey.containsKey(Digests.pathHasher.dirHash("cache")));
        } finally {
            backend.stop();
        }
    }
}
