/*
 * Plants two package files and a text file, then runs the APK scan through DuplicateScanTest's
 * helper. One package sits in a subfolder and the other has an upper-case extension. The test
 * checks for one group with code 1003 and 8000 bytes, whose two child groups hold exactly the two
 * packages between them.
 */
package app.scan3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.scan.DuplicateScanTest;
import app.storage2.ScanResultCache;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkScanTest {

    @Test
    public void apkScanGroupsThePackageFilesOnTheStorage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        // Removes whatever the result cache holds under 101, the result type of APK results, so an
        // earlier test's result cannot show up here.
        ScanResultCache.INSTANCE.remove(101);
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/apps");
        dir.mkdirs();
        File game = DuplicateScanTest.write(dir, "game.apk", 5000, (byte) 3);
        // The upper-case extension checks that package files are matched regardless of case.
        File tool = DuplicateScanTest.write(new File(Environment.getExternalStorageDirectory(), "Download"), "tool.APK", 3000, (byte) 4);
        // Not a package file, so it must not appear among the found paths.
        DuplicateScanTest.write(dir, "readme.txt", 100, (byte) 5);

        ArrayList<CacheItem> groups = DuplicateScanTest.scan(ScanType.APK, new DuplicateScanTest.Recorder());

        assertNotNull(groups);
        assertEquals(1, groups.size());
        CacheItem apks = groups.get(0);
        assertEquals(1003, apks.getCode());
        // 5000 + 3000 bytes from the two packages; the 100-byte text file adds nothing.
        assertEquals(8000L, apks.getSize());
        // Two groups (installed, not installed) hold the package files between them.
        assertEquals(2, apks.getChildren().size());
        Set<String> found = new HashSet<>();
        // Gathers paths two levels down across every child group, so the check does not depend on
        // which group holds which file.
        for (CleanItem group : apks.getChildren()) {
            for (CleanItem apk : group.getChildren()) {
                found.add(apk.getPath());
            }
        }
        Set<String> expected = new HashSet<>();
        expected.add(game.getAbsolutePath());
        expected.add(tool.getAbsolutePath());
        assertEquals(expected, found);
    }
}
