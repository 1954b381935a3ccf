package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.core.di.lookup.SyncTask;
import app.duplicate.DuplicateFinderTest;
import app.grouping.holder.Arranger;
import app.startup3.AppStartup;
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
        item.setName(name);
        item.setPath(f.getAbsolutePath());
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

    @Test
    public void homeTileOpensTheScreenWhichShowsNothingWithoutWechatFiles() {
        Application app = RuntimeEnvironment.getApplication();
        new AppStartup().provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SyncTask.INSTANCE.get().sync(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WechatScanActivity.class.getName(), started.getComponent().getClassName());

        DuplicateFinderTest.startSdk(app);
        WechatScanActivity activity = Robolectric.buildActivity(WechatScanActivity.class, started).setup().get();
        for (int i = 0; i < 50 && activity.getBinding().emptyView.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.getBinding().emptyView.getVisibility());
        assertEquals(View.GONE, activity.getBinding().progress.getVisibility());
    }

    @Test
    public void scanResultIsGroupedAndAGroupOpensItsFilesForSelection() throws Exception {
        DuplicateFinderTest.startSdk(RuntimeEnvironment.getApplication());
        WechatScanActivity activity = Robolectric.buildActivity(WechatScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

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
}
