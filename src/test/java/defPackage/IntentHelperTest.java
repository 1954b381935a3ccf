/*
 * Builds what the cleanup screen holds after an image scan: one group keyed chat-images, holding
 * one entry whose children are two real files. It hands this to CleanupActivity as static state
 * and opens IntentHelper on that key. The grid must show both images. Tapping the header selects
 * them, the detail button brings up a FileUtils dialog, and confirming deletes the files. A final
 * loop waits for the files, the cleaning flag and the entry's children to settle. It then checks
 * that both files are gone and the group size is zero.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;

import app.about.FileUtils;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.jobs.ImageConnection;
import app.duplicate.DuplicateFinderTest;
import app.grouping.holder.Arranger;
import app.grouping.holder.ArrangerHolder;
import app.scan.DuplicateScanTest;
import app.scan.cache.ScanSdk;
import app.ui.state.ValueHolder;

/** Chat media image grid: it shows the images of the group it is opened on and deletes the chosen ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntentHelperTest {

    /** A file of the emulated storage as a scan lists it. */
    static CleanItem item(File dir, String name, int size) throws Exception {
        // Every file written here is filled with the byte 7; only path, name and size are set on
        // the SearchItem.
        File f = DuplicateScanTest.write(dir, name, size, (byte) 7);
        app.storage2.SearchItem found = new app.storage2.SearchItem();
        found.path = f.getAbsolutePath();
        found.name = name;
        found.size = size;
        return CleanItem.FACTORY.create(found, null);
    }

    @Test
    public void gridListsTheGroupsImagesAndDeletesTheSelection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the SDK through DuplicateFinderTest's helper; the wait loop below reads that
        // SDK's cleaning flag.
        DuplicateFinderTest.startSdk(app);
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/WeiXin");
        dir.mkdirs();
        CleanItem a = item(dir, "a.jpg", 300);
        CleanItem b = item(dir, "b.jpg", 500);
        CleanItem entry = new CleanItem();
        entry.children = new ArrayList<>();
        entry.children.add(a);
        entry.children.add(b);
        // The sizes agree: 300 + 500 = 800 for the entry, the group and the value holder. Deleting
        // both files should therefore bring the group to 0.
        entry.size = 800;
        CacheItem group = new CacheItem();
        group.key = "chat-images";
        group.items = new ArrayList<>();
        group.items.add(entry);
        group.size = 800;
        ArrayList<CacheItem> groups = new ArrayList<>();
        groups.add(group);
        // Both lambdas return the same list, so the screen works on the very group object the test
        // asserts on.
        Arranger arranger = () -> groups;
        ArrangerHolder holder = () -> arranger;
        // What the cleanup screen holds after an image scan.
        CleanupActivity.setHolder(new ValueHolder(true, 800L, holder));
        CleanupActivity.cleanJob = new ImageConnection();

        // The extra carries the key, which equals group.key, so the grid opens on that group.
        Intent open = new Intent(app, IntentHelper.class).putExtra(IntentHelper.EXTRA_KEY, "chat-images");
        IntentHelper grid = Robolectric.buildActivity(IntentHelper.class, open).setup().get();
        assertEquals(2, grid.adapter.getItemCount());

        grid.getBinding().header.performClick();
        assertTrue(a.selected && b.selected);
        grid.getBinding().detail.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // CleanupActivityTest.shown returns the FileUtils fragment shown in the grid's fragment
        // manager. Its confirm button starts the deletion.
        CleanupActivityTest.shown(grid.getSupportFragmentManager(), FileUtils.class).getBinding().confirmButton.performClick();
        // Runs up to 500 rounds of 20 ms, about ten seconds. It stops early only once a's file is
        // gone, cleaning has ended and the entry has no children.
        for (int i = 0; i < 500 && (new File(a.path).exists() || ScanSdk.INSTANCE.isCleaning() || !entry.children.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(new File(a.path).exists());
        assertFalse(new File(b.path).exists());
        assertTrue(entry.children.isEmpty());
        assertEquals(0L, group.size);
    }
}
