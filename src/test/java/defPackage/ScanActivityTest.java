/*
 * Builds an APK scan result by hand and feeds it to ScanActivity through
 * ScanCallback.onScanFinished, then reads the split back. The result is one CacheItem of code 1003
 * with two CleanItem subgroups, codes 10031 and 10032, each holding real files on the emulated
 * storage. The screen is started with ScanSdk's cleaning flag raised so that it takes no scan
 * result of its own. After each step the main looper is idled so posted UI work runs. The checks
 * read the static companion lists, the header's visibility and the tab count.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.scan.cache.ScanSdk;

/**
 * APK screen: the APK group the scanner reports is split into the installed and the other page, with a tab
 * each. The screen is only started (not shown): its pages' rows stop at a hidden system-service name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanActivityTest {

    /**
     * Writes `size` zero bytes so the path exists on disk with a length equal to the item's size;
     * for example, apk(dir, "a.apk", 1000) leaves a 1000-byte file and an item of size 1000.
     */
    private static CleanItem apk(File dir, String name, int size) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        CleanItem item = new CleanItem();
        item.setPath(f.getAbsolutePath());
        item.setName(name);
        item.setSize(size);
        return item;
    }

    /**
     * The children list is set before the loop because the loop adds through getChildren().
     */
    private static CleanItem group(int code, CleanItem... apks) {
        CleanItem group = new CleanItem();
        group.setCode(code);
        group.setChildren(new ArrayList<>());
        for (CleanItem apk : apks) {
            group.getChildren().add(apk);
        }
        return group;
    }

    /** The screen's own APK scan is turned away (the SDK reports itself busy cleaning): the test's result is the only one. */
    private static ScanActivity started() {
        // The finally block lowers the flag again even if building the activity throws, so later
        // tests and scans in the same process don't see the SDK as busy.
        ScanSdk.INSTANCE.setCleaning(true);
        try {
            ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).create().start().get();
            // Runs the work that create() and start() posted to the main thread before any result
            // is delivered.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } finally {
            ScanSdk.INSTANCE.setCleaning(false);
        }
    }

    @Test
    public void scanResultIsSplitIntoInstalledAndOtherApks() throws Exception {
        // mkdirs() may return false when the folder is left from an earlier run, and the result is
        // not checked.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/apk-screen-test");
        dir.mkdirs();
        CacheItem apks = new CacheItem();
        apks.setCode(1003);
        ArrayList<CleanItem> groups = new ArrayList<>();
        groups.add(group(10031, apk(dir, "a.apk", 1000), apk(dir, "b.apk", 2000)));
        groups.add(group(10032, apk(dir, "old.apk", 500)));
        apks.setChildren(groups);
        ArrayList<CacheItem> result = new ArrayList<>();
        result.add(apks);

        ScanActivity activity = started();
        // The callback is given the screen directly, so the test's result is the only one it
        // handles.
        new ScanCallback(activity).onScanFinished(ScanType.APK, result, false);
        shadowOf(Looper.getMainLooper()).idle();

        // The two files of the 10031 subgroup land in getApkItems, and the one file of 10032 lands
        // in getOtherItemsList.
        assertEquals(2, ScanActivity.companion.getApkItems().size());
        assertEquals(1, ScanActivity.companion.getOtherItemsList().size());
        // With an APK group present the header is hidden and one tab is made for each of the two
        // pages.
        assertEquals(View.GONE, ScanActivity.getBindingOf(activity).headerLayout.getVisibility());
        assertEquals(2, ScanActivity.getTabs(activity).size());
    }

    @Test
    public void withoutAnApkGroupTheEmptyViewShows() {
        ScanActivity activity = started();
        // An empty result list is the opposite case: the header stays visible and no tabs are
        // made.
        new ScanCallback(activity).onScanFinished(ScanType.APK, new ArrayList<>(), false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ScanActivity.getBindingOf(activity).headerLayout.getVisibility());
        assertEquals(0, ScanActivity.getTabs(activity).size());
    }
}
