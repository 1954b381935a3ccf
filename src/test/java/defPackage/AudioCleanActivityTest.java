/*
 * Drives the audio clean screen without a real scan. It starts the SDK, registers the privacy
 * host's services and detaches from a plain activity to get the start intent, then builds
 * AudioCleanActivity from that intent. After waiting for its tip dialog to clear, it hands the
 * screen's scan callback a finished audio result of three prepared songs. It then checks the row
 * count, three sort modes and select-all. The song helper backs every item with a real file under
 * the external Music folder, so each item's path exists.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import java.io.RandomAccessFile;
import java.util.ArrayList;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.core.di.lookup.ContextDetacher;
import app.duplicate.DuplicateFinderTest;
import app.grouping.holder.Arranger;
import app.ui.PrivacyHostImpl;
import service.registry.internal.ServiceRegistry;

/** Audio clean: opened by the home tile's service, it lists the sound files found and sorts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioCleanActivityTest {

    /**
     * Creates a real file of the given length and returns an item carrying that name, path, size
     * and time. setLength only extends the file, so its bytes are not set.
     */
    private static CleanItem song(String name, long size, long time) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Music");
        dir.mkdirs();
        File f = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
        CleanItem item = new CleanItem();
        item.setName(name);
        item.setPath(f.getAbsolutePath());
        item.setSize(size);
        item.setTime(time);
        return item;
    }

    /**
     * Idles the main looper for up to 200 rounds and stops once tipDialog is null. It never fails
     * by itself, so a dialog that never clears shows up in the later assertions.
     */
    private static void settle(AudioCleanActivity activity) {
        for (int i = 0; i < 200 && activity.tipDialog != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void homeTileOpensTheListWhichSortsTheFoundSongs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        // Services are registered before detach is called on the plain home activity, and the
        // resulting start intent is read from that activity's shadow.
        new PrivacyHostImpl().provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ContextDetacher.companion.getInstance().detach(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AudioCleanActivity.class.getName(), started.getComponent().getClassName());

        AudioCleanActivity activity = Robolectric.buildActivity(AudioCleanActivity.class, started).setup().get();
        settle(activity);

        CacheItem group = new CacheItem();
        ArrayList<CleanItem> songs = new ArrayList<>();
        songs.add(song("b.mp3", 3000, 20L));
        songs.add(song("a.mp3", 2000, 10L));
        songs.add(song("c.mp3", 1000, 30L));
        group.setItems(songs);
        ArrayList<CacheItem> groups = new ArrayList<>();
        groups.add(group);
        // Calls onScanFinish directly with an arranger that returns the one prepared group, so the
        // list holds exactly these three songs.
        new MediaBrowseCallback(activity).onScanFinish(ScanType.AUDIO, () -> new Arranger() {
            @Override
            public ArrayList<CacheItem> getData() {
                return groups;
            }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();

        // One group of three songs becomes three rows, both in the activity's items and in the
        // adapter's data.
        assertEquals(3, activity.items.size());
        assertEquals(3, activity.adapter.getData().size());

        // Names a, b and c sorted ascending put a first and c last. Sizes 3000, 2000 and 1000
        // sorted descending put b's 3000 first. Times 20, 10 and 30 sorted descending put c (30)
        // first.
        activity.applySortMode(activity.getSortNameAsc());
        assertEquals("a.mp3", activity.items.get(0).getItem().getName());
        assertEquals("c.mp3", activity.items.get(2).getItem().getName());
        activity.applySortMode(activity.getSortLongDesc());
        assertEquals(3000L, activity.items.get(0).getItem().getSize());
        activity.applySortMode(activity.getSortTimeDesc());
        assertEquals("c.mp3", activity.items.get(0).getItem().getName());

        // The header checkbox selects every row; once the looper has run, the icon's selected
        // state follows the all-chosen flag.
        activity.getBinding().checkBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, activity.isAllChosen());
        assertEquals(true, activity.getBinding().icon.isSelected());
    }
}
