package app.scan4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.scan.DuplicateScanTest;
import app.scan5.CacheRuleScanTest;
import app.storage.Digests;
import app.storage2.ScanResultCache;

/**
 * The messengers' scans beyond WeChat, as the app starts them (ScanSdk.scan): WhatsApp finds its files
 * through a rule of the bundled rule database, Viber (the app-cache engine) through its package's
 * Android/data cache folder; each controller reports one group with the files and their size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessengerScanTest {

    /** The package installed on the emulated device (the messenger cleaners look only at installed apps' folders). */
    public static void install(Application app, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static void assertOneGroup(ScanType type, File file, long size) throws Exception {
        ArrayList<CacheItem> groups = DuplicateScanTest.scan(type, new DuplicateScanTest.Recorder());
        assertNotNull(groups);
        assertEquals(1, groups.size());
        assertEquals(size, groups.get(0).getSize());
        Set<String> files = new HashSet<>();
        for (CleanItem item : groups.get(0).getItems()) {
            files.add(item.getFilePath());
        }
        assertEquals(Collections.singleton(file.getAbsolutePath()), files);
    }

    @After
    public void clearResults() {
        ScanResultCache.INSTANCE.clear();
    }

    @Test
    public void whatsappByRuleAndViberByCacheFolderReportTheirFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ScanResultCache.INSTANCE.clear();
        install(app, "com.whatsapp");
        install(app, "com.viber.voip");
        File status = MediaScannersTest.plant("WhatsApp/Media/.Statuses", "s1.jpg", 600);
        MediaScannersTest.plant("WhatsApp/Media/keep", "k.jpg", 50);
        CacheRuleScanTest.plantRuleDb(app, "com.whatsapp",
                Digests.pathHasher.dirHash("WhatsApp") + "+" + Digests.pathHasher.dirHash("Media") + "+.Statuses");
        File viber = MediaScannersTest.plant("Android/data/com.viber.voip/cache", "c.bin", 400);

        assertOneGroup(ScanType.WHATSAPP, status, 600L);
        assertOneGroup(ScanType.VIBER, viber, 400L);
    }
}
