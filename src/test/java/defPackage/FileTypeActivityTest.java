/*
 * Drives the download-cleaner screen in Robolectric without letting its own scan run. The Action
 * module's navigation handler starts the screen, and a hand-built list of scanned files is fed
 * straight to a FileTypeTabsLoader. The helper found writes real zero-filled files to emulated
 * external storage and wraps them as CleanItems. The helper page finds a tab fragment by class,
 * and rows counts that fragment's list. While the screen is created and while a result is
 * delivered, ScanSdk is flagged as cleaning, and a finally resets the flag each time.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.alias.item.CleanItem;
import app.clean.scan.FileType;
import app.clean.scan.ScanType;
import app.core.di.lookup.NavigationHandler;
import app.download.impl.Action;
import app.selection.dialog.CleanListFragment;
import app.selection.dialog.CleanListFragment2;
import app.selection.dialog.DownCleanFragment;
import app.selection.dialog.DownCleanListFragment;
import app.selection.dialog.DownloadCleanFragment;
import app.scan.cache.ScanSdk;
import app.storage2.SearchItem;
import org.greenrobot.eventbus.EventBus;
import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;
import service.registry.internal.ServiceRegistry;

/** Download cleaner: the home tile's call opens it, the files found are listed on their type's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileTypeActivityTest {

    /**
     * Writes size zero bytes, so the file on disk and the item report the same length. The
     * modified time is read back from the file after writing. The CleanItem comes from
     * CleanItem.FACTORY, built from a SearchItem, with null as the second argument.
     */
    private static CleanItem found(String name, FileType type, int size) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/filetype-test");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        SearchItem item = new SearchItem();
        item.path = f.getAbsolutePath();
        item.name = name;
        item.size = size;
        item.modifiedTime = f.lastModified();
        item.fileType = type;
        return CleanItem.FACTORY.create(item, null);
    }

    /**
     * The Action module's services are registered first, because NavigationHandler.instance is
     * fetched afterwards. showMessage on a plain host activity is the home tile's call, and the
     * intent it starts must name FileTypeActivity.
     */
    private static FileTypeActivity openFromHomeTile() {
        new Action().provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHandler.instance.get().showMessage(home, "");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FileTypeActivity.class.getName(), started.getComponent().getClassName());
        // The screen's own download scan is turned away (the SDK reports itself busy cleaning), so the
        // test's scan result is the only one the screen gets.
        ScanSdk.INSTANCE.setCleaning(true);
        // The finally clears the cleaning flag even if building the activity throws.
        try {
            FileTypeActivity activity = Robolectric.buildActivity(FileTypeActivity.class, started).setup().get();
            // Drains work posted during setup before the test looks at the screen's fragments.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } finally {
            ScanSdk.INSTANCE.setCleaning(false);
        }
    }

    /** Hands the screen a download scan result, as its loader gets it from the scan SDK. */
    private static void deliver(FileTypeActivity activity, ArrayList<CleanItem> scan) {
        // Delivery runs under the same cleaning flag as screen creation, and the finally clears it
        // afterwards.
        ScanSdk.INSTANCE.setCleaning(true);
        try {
            // A fresh loader is built with an empty first argument, the activity, its binding and
            // ScanType.DOWNLOAD. onLoaded is called directly with the test's list, in place of a
            // result from the SDK.
            new FileTypeTabsLoader("", activity, activity.getBinding(), ScanType.DOWNLOAD).onLoaded(scan);
        } finally {
            ScanSdk.INSTANCE.setCleaning(false);
        }
    }

    /**
     * Returns the first attached fragment that is an instance of the class, so a subclass of it
     * would also match. If none is attached, the test fails with the class's simple name.
     */
    private static <T extends Fragment> T page(FileTypeActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * requireView throws if the page has no view yet. The count comes from the adapter, not from
     * laid-out children, so no measure or layout is needed.
     */
    private static int rows(Fragment page) {
        RecyclerView list = page.requireView().findViewById(app.download.impl.ResIds.recyclerView);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void filesFoundInDownloadsAreListedOnTheirTypesPage() throws Exception {
        FileTypeActivity activity = openFromHomeTile();
        ArrayList<CleanItem> scan = new ArrayList<>();
        scan.add(found("song.mp3", FileType.AUDIO, 3000));
        scan.add(found("clip.mp4", FileType.VIDEO, 5000));
        scan.add(found("photo.jpg", FileType.IMAGE, 2000));
        scan.add(found("photo2.jpg", FileType.IMAGE, 1000));
        scan.add(found("report.pdf", FileType.DOCUMENT, 4000));
        scan.add(found("blob.bin", FileType.UN_KNOW, 100));

        deliver(activity, scan);
        shadowOf(Looper.getMainLooper()).idle();

        // The two images give two entries in getListImages and two rows on CleanListFragment2.
        // Each of the other four pages must show exactly one row.
        assertEquals(2, FileTypeActivity.getListImages(activity).size());
        assertEquals(1, rows(page(activity, DownloadCleanFragment.class)));
        assertEquals(1, rows(page(activity, DownCleanListFragment.class)));
        assertEquals(2, rows(page(activity, CleanListFragment2.class)));
        assertEquals(1, rows(page(activity, CleanListFragment.class)));
        assertEquals(1, rows(page(activity, DownCleanFragment.class)));

        // sort by name on the image page (its tab is the checked one)
        activity.applyMode(activity.getModeName(), activity.getBinding());
        // The image page holds photo.jpg (2000 bytes) and photo2.jpg (1000 bytes). Applying the
        // current mode by name puts photo.jpg first, which matches name order because '.' sorts
        // before '2'.
        assertEquals("photo.jpg", ((CleanItem) FileTypeActivity.getListImages(activity).get(0)).getName());
    }

    /** What an item page posts when its item is deleted (the pages pass the item under a hidden extra name). */
    @Test
    public void anItemDeletedOnItsPageLeavesTheVideoList() throws Exception {
        FileTypeActivity activity = openFromHomeTile();
        ArrayList<CleanItem> scan = new ArrayList<>();
        CleanItem clip = found("clip.mp4", FileType.VIDEO, 5000);
        scan.add(clip);
        scan.add(found("clip2.mp4", FileType.VIDEO, 6000));
        deliver(activity, scan);
        shadowOf(Looper.getMainLooper()).idle();
        DownCleanListFragment videos = page(activity, DownCleanListFragment.class);
        assertEquals(2, rows(videos));

        // A DownCleanItemBean with 1 leaves the video page at two items, even before any idle.
        EventBus.getDefault().post(new DownCleanItemBean(clip, 1));
        assertEquals(2, videos.getItems().size());
        // Only the post with 0 removes clip. The idle then lets the list update, so both the item
        // count and the row count fall to one, leaving clip2.mp4.
        EventBus.getDefault().post(new DownCleanItemBean(clip, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, videos.getItems().size());
        assertEquals("clip2.mp4", videos.getItems().get(0).getName());
        assertEquals(1, rows(videos));
    }
}
