package defPackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.alias.item.CleanItem;
import app.core.di.lookup.NavigationHandler;
import app.download.impl.Action;
import app.duplicate.DuplicateFinderTest;
import app.scan.MediaStoreIndex;
import app.scan4.MediaScannersTest;
import app.storage2.ScanResultCache;
import app.selection.dialog.CleanListFragment;
import app.selection.dialog.CleanListFragment2;
import app.selection.dialog.DownCleanFragment;
import app.selection.dialog.DownCleanListFragment;
import app.selection.dialog.DownloadCleanFragment;
import org.greenrobot.eventbus.EventBus;
import trade.cleanup.matrices.R;
import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;
import service.registry.internal.ServiceRegistry;

/** Download cleaner: the home tile's call opens it, and its own download scan lists each file on its type's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileTypeActivityTest {

    @Before
    public void startTheScanSdk() {
        DuplicateFinderTest.startSdk(RuntimeEnvironment.getApplication());
        MediaStoreIndex.install();
        ScanResultCache.INSTANCE.clear();
    }

    private static org.robolectric.android.controller.ActivityController<FileTypeActivity> openFromHomeTile() throws Exception {
        new Action().provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHandler.instance.get().showMessage(home, "");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(FileTypeActivity.class.getName(), started.getComponent().getClassName());
        return scanned(Robolectric.buildActivity(FileTypeActivity.class, started).setup());
    }

    /** The progress dialog stays until the screen's download scan has delivered its items. */
    private static org.robolectric.android.controller.ActivityController<FileTypeActivity> scanned(
            org.robolectric.android.controller.ActivityController<FileTypeActivity> screen) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; FileTypeActivity.getDialog(screen.get()) != null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    private static <T extends Fragment> T page(FileTypeActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The names on the rows that the page's list has laid out. */
    private static String rows(Fragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(names.length() == 0 ? "" : ",")
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.view_divider)).getText());
        }
        return names.toString();
    }

    @Test
    public void eachDownloadIsLaidOutOnItsTypesPage() throws Exception {
        for (String name : new String[] {"song.mp3", "clip.mp4", "pic.png", "report.pdf", "setup.bin"}) {
            MediaScannersTest.plant("Download", name, 1000);
        }
        FileTypeActivity activity = openFromHomeTile().get();

        assertEquals("song.mp3", rows(page(activity, DownloadCleanFragment.class)));
        assertEquals("clip.mp4", rows(page(activity, DownCleanListFragment.class)));
        assertEquals("pic.png", rows(page(activity, CleanListFragment2.class)));
        assertEquals("report.pdf", rows(page(activity, CleanListFragment.class)));
        assertEquals("setup.bin", rows(page(activity, DownCleanFragment.class)));
    }

    @Test
    public void aRecreatedScreenGetsItsPagesBack() throws Exception {
        FileTypeActivity activity = scanned(openFromHomeTile().recreate()).get();
        page(activity, DownloadCleanFragment.class);
        page(activity, DownCleanListFragment.class);
        page(activity, CleanListFragment2.class);
        page(activity, CleanListFragment.class);
        page(activity, DownCleanFragment.class);
    }

    /** What an item page posts when its item is deleted (the pages pass the item under a hidden extra name). */
    @Test
    public void anItemDeletedOnItsPageLeavesTheVideoList() throws Exception {
        File clip = MediaScannersTest.plant("Download", "clip.mp4", 5000);
        MediaScannersTest.plant("Download", "clip2.mp4", 6000);
        FileTypeActivity activity = openFromHomeTile().get();
        DownCleanListFragment videos = page(activity, DownCleanListFragment.class);
        assertEquals(2, videos.getItems().size());
        CleanItem item = null;
        for (CleanItem found : videos.getItems()) {
            item = clip.getAbsolutePath().equals(found.getPath()) ? found : item;
        }

        EventBus.getDefault().post(new DownCleanItemBean(item, 1));
        assertEquals(2, videos.getItems().size());
        EventBus.getDefault().post(new DownCleanItemBean(item, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, videos.getItems().size());
        assertEquals("clip2.mp4", rows(videos));
    }
}
