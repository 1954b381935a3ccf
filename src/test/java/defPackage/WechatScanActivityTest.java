package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Arrays;

import androidx.viewbinding.ViewBinding;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.core.di.lookup.SyncTask;
import app.duplicate.DuplicateFinderTest;
import app.grouping.holder.Arranger;
import app.startup3.AppStartup;
import app.scan.cache.ScanSdk;
import app.scan4.MediaScannersTest;
import app.scan4.MessengerScanTest;
import app.storage2.ScanResultCache;
import app.ui.adapter2.BindingViewHolder;
import service.registry.internal.ServiceRegistry;

/** WeChat clean: the home tile's service opens the scan screen, which groups the found files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WechatScanActivityTest {
    private static final String WECHAT = "Android/data/com.tencent.mm/MicroMsg";


    /** A file of that size put in that folder of the emulated storage, as a scan lists it. */
    static CleanItem file(String folder, String name, int size) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        CleanItem item = new CleanItem();
        item.setDisplayName(name);
        item.setFilePath(f.getAbsolutePath());
        item.setSize(size);
        return item;
    }

    private static CacheItem group(int type, CleanItem... items) {
        CacheItem group = new CacheItem();
        group.setType(type);
        ArrayList<CleanItem> list = new ArrayList<>();
        long size = 0;
        for (CleanItem item : items) {
            list.add(item);
            size += item.getSize();
        }
        group.setItems(list);
        group.setCount(list.size());
        group.setSize(size);
        return group;
    }

    /** The screen's scan runs on the scan threads and reports on the main thread: wait for its end. */
    private static void waitForItsScan(WechatScanActivity activity) throws InterruptedException {
        for (int i = 0; i < 500 && activity.getBinding().emptyView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void homeTileOpensTheScreenWhichShowsNothingWithoutWechatFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AppStartup().provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SyncTask.INSTANCE.get().sync(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WechatScanActivity.class.getName(), started.getComponent().getClassName());

        DuplicateFinderTest.startSdk(app);
        WechatScanActivity activity = Robolectric.buildActivity(WechatScanActivity.class, started).setup().get();
        waitForItsScan(activity);
        assertEquals(View.VISIBLE, activity.getBinding().emptyView.getVisibility());
        assertEquals(View.GONE, activity.getBinding().progress.getVisibility());
    }

    @Test
    public void scanResultIsGroupedAndAGroupOpensItsFilesForSelection() throws Exception {
        DuplicateFinderTest.startSdk(RuntimeEnvironment.getApplication());
        WechatScanActivity activity = Robolectric.buildActivity(WechatScanActivity.class).setup().get();
        // The screen's own scan (nothing on the storage) ends first, so it can't replace the result below.
        waitForItsScan(activity);

        CleanItem a = file(WECHAT, "a.jpg", 100);
        CleanItem b = file(WECHAT, "b.jpg", 200);
        CleanItem c = file(WECHAT, "c.amr", 300);
        CleanItem d = file(WECHAT, "d.dat", 400);
        ArrayList<CacheItem> groups = new ArrayList<>();
        groups.add(group(140, a));
        groups.add(group(138, b));
        groups.add(group(145, c));
        groups.add(group(1, d));
        new ScanBrowseCallback(activity).onScanFinish(ScanType.WECHAT, () -> new Arranger() {
            @Override
            public ArrayList<CacheItem> getData() {
                return groups;
            }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();

        // Other files first, then the two kinds the checker groups (140/138 and 145/137/131).
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals(1, activity.adapter.getItem(0).getItems().size());
        assertEquals(2, activity.adapter.getItem(1).getItems().size());
        assertEquals(2, activity.adapter.getItem(1).getCount());
        assertEquals(1, activity.adapter.getItem(2).getItems().size());
        assertEquals(View.GONE, activity.getBinding().emptyView.getVisibility());

        BindingViewHolder<ViewBinding> row = activity.adapter.onCreateViewHolder(activity.getBinding().recyclerView, 0);
        activity.adapter.onBindViewHolder(row, 1);
        row.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ItemSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, WechatScanActivity.Companion.getItems().size());

        ItemSelectActivity select = Robolectric.buildActivity(ItemSelectActivity.class, next).setup().get();
        assertEquals(2, select.adapter.getItemCount());
        select.getBinding().selectAll.performClick();
        assertEquals(2, select.adapter.getSelectedItems().size());
        assertEquals(300L, select.adapter.getSelectedSize());
    }

    /** With WeChat's files on the storage, the screen's own scan lists them by their rule's kind; a deleted selection goes. */
    @Test
    public void screenListsThePlantedWechatFilesAndDeletesASelection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        installWechat(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ScanResultCache.INSTANCE.clear();
        File apk = MediaScannersTest.plant("tencent/tassistant/apk", "game.apk", 700);
        File recovery = MediaScannersTest.plant("tencent/micromsg/recovery", "r.bin", 300);
        File video = MediaScannersTest.plant("tencent/MicroMsg/weixin", "wx_camera_1.mp4", 500);
        File kept = MediaScannersTest.plant("tencent/MicroMsg/weixin", "notes.txt", 100);

        WechatScanActivity activity = Robolectric.buildActivity(WechatScanActivity.class).setup().get();
        for (int i = 0; i < 2000 && activity.getBinding().progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The two rules of kind 0 are other files; the camera video's rule is of kind 140 (group one).
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(new HashSet<>(Arrays.asList(apk.getAbsolutePath(), recovery.getAbsolutePath())), paths(activity.adapter.getItem(0)));
        assertEquals(new HashSet<>(Arrays.asList(video.getAbsolutePath())), paths(activity.adapter.getItem(1)));

        BindingViewHolder<ViewBinding> row = activity.adapter.onCreateViewHolder(activity.getBinding().recyclerView, 0);
        activity.adapter.onBindViewHolder(row, 1);
        row.itemView.performClick();
        ItemSelectActivity select = Robolectric.buildActivity(ItemSelectActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        BindingViewHolder<ViewBinding> file = select.adapter.onCreateViewHolder(select.getBinding().recyclerView, 0);
        select.adapter.onBindViewHolder(file, 0);
        assertEquals("wx_camera_1.mp4", ((app.ui.binding4.CheckableItemBinding) file.getBinding()).label.getText().toString());
        assertEquals(video.getAbsolutePath(), ((app.ui.binding4.CheckableItemBinding) file.getBinding()).subtitle.getText().toString());
        select.getBinding().selectAll.performClick();
        select.cleanItems(select.adapter.getSelectedItems(), null);
        for (int i = 0; i < 2000 && (video.exists() || ScanSdk.INSTANCE.isCleaning()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(video.exists());
        assertTrue(kept.exists());
        assertTrue(apk.exists());
    }

    /** WeChat installed on the emulated device (the cleaners look only at installed apps' folders). */
    static void installWechat(Application app) {
        MessengerScanTest.install(app, "com.tencent.mm");
    }

    private static HashSet<String> paths(CacheItem group) {
        HashSet<String> paths = new HashSet<>();
        for (CleanItem item : group.getItems()) {
            paths.add(item.getFilePath());
        }
        return paths;
    }
}
