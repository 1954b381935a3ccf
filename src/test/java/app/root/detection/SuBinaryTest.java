/*
 * Checks root detection against su files: one test creates an su file in a temporary folder
 * swapped in as the first tamper path and expects Metrics to find it, the other checks that
 * getSearchPaths lists the tamper paths first in their order and that every path ends with a
 * slash.
 */
package app.root.detection;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.rootcheck.SuPathChecker;

@RunWith(RobolectricTestRunner.class)
public class SuBinaryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void suPlantedOnACheckedPathIsSeen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The first searched folder of the emulated device stands in a temporary folder.
        String original = SuPathChecker.tamperPaths[0];
        File local = folder.newFolder("local");
        // The trailing slash keeps the form every search path has, which the second test checks.
        SuPathChecker.tamperPaths[0] = local.getPath() + "/";
        try {
            // Metrics is built before the file exists, so checkBinary must look at the disk when
            // called, not at construction.
            Metrics metrics = new Metrics(context);
            // (The host's own PATH may hold an su too, so only the planted one is asserted.)
            assertTrue(new File(local, SuPathChecker.suName).createNewFile());
            assertTrue(java.util.Arrays.asList(SuPathChecker.getSearchPaths()).contains(local.getPath() + "/"));
            assertTrue(metrics.checkBinary(SuPathChecker.suName));
            assertTrue(metrics.isDeviceRooted());
        } finally {
            SuPathChecker.tamperPaths[0] = original;
        }
    }

    @Test
    public void searchPathsEndWithSlashAndKeepTheListFirst() {
        String[] paths = SuPathChecker.getSearchPaths();
        // The search paths begin with tamperPaths in the same order; any further paths follow
        // them.
        for (int i = 0; i < SuPathChecker.tamperPaths.length; i++) {
            assertTrue(paths[i].equals(SuPathChecker.tamperPaths[i]));
        }
        for (String path : paths) {
            assertTrue(path.endsWith("/"));
        }
    }
}
