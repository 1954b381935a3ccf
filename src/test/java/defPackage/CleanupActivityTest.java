package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.jobs.DocumentTypeProvider;
import app.grouping.holder.Arranger;
import app.grouping.holder.ArrangerHolder;
import app.ui.state.ValueHolder;

import app.about.BaseDao;
import app.about.DrawableIds;
import app.clean.scan.ScanType;
import app.clean.ui.junk.JunkCleanFragment;
import app.core.main.lookup.FileUtils;
import app.duplicate.DuplicateFinderTest;
import app.scan.DuplicateScanTest;
import app.scan.MediaStoreIndex;
import service.registry.internal.ServiceRegistry;
import trade.cleanup.matrices.app.App;

/** One-tap cleanup: the screen scans, shows the junk groups, and cleans the groups chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanupActivityTest {

    /** The dialog of that type the fragment manager shows. */
    static <T extends Fragment> T shown(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getName() + " is not shown");
    }

    private java.util.concurrent.Executor lottie;

    /**
     * The engine answers from its result cache for a while; each run here reads the storage. The
     * scan animations name a hidden asset: Lottie's loader (its documented test seam) is held
     * still, so that asset is never looked up.
     */
    @org.junit.Before
    public void forgetTheResults() {
        app.storage2.ScanResultCache.INSTANCE.clear();
        lottie = com.airbnb.lottie.LottieTask.EXECUTOR;
        com.airbnb.lottie.LottieTask.EXECUTOR = task -> { };
    }

    @org.junit.After
    public void releaseTheAnimations() {
        com.airbnb.lottie.LottieTask.EXECUTOR = lottie;
        com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
    }

    private static void idle(int rounds, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void homeCleanTileOpensTheScreenOnADeepScan() {
        new CleanupActivity.CleanModule().provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FileUtils.companion.getInstance().clean(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CleanupActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ScanType.DEEP_CLEAN, started.getSerializableExtra(CleanupActivity.EXTRA_FILE_TYPE));
    }

    @Test
    public void homeStorageTileShowsTheStorageAndItsStartOpensTheFastScan() {
        new CleanupActivity.CleanModule().provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        androidx.fragment.app.FragmentActivity home =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        app.core.main.lookup.BaseDao.companion.getInstance().save(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ProgressFragment.class.getName(), started.getComponent().getClassName());

        // The data partition: 1000 blocks, 400 of them free.
        org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
        ProgressFragment storage = Robolectric.buildActivity(ProgressFragment.class, started).setup().get();
        assertEquals(app.init.StorageInfo.getAvailablePercent(), storage.getBinding().subtitleView.getText().toString());
        storage.getBinding().badgeView.performClick();
        Intent scan = shadowOf(storage).getNextStartedActivity();
        assertEquals(ScanFragment.class.getName(), scan.getComponent().getClassName());

        ScanFragment fast = Robolectric.buildActivity(ScanFragment.class, scan).setup().get();
        // Leaving before the scan has finished asks first.
        fast.getBinding().iconView.performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof app.menu.dialog.ConfirmDialog);
        assertFalse(fast.isFinishing());
        ask.findViewById(trade.cleanup.matrices.R.id.clean_btn_confirm).performClick();
        assertTrue(fast.isFinishing());
    }

    /** The cleanup screen as its start call opens it on the given files (for audio, the result screen's "clean more" action). */
    private static JunkCleanFragment openCleanup(ScanType type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new App(app, 0, false, 0L, 0L, null).provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        DuplicateFinderTest.startSdk(app);
        MediaStoreIndex.install();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CleanupActivity.Companion.start(from, type);
        Intent started = shadowOf(from).getNextStartedActivity();
        CleanupActivity activity = Robolectric.buildActivity(CleanupActivity.class, started).setup().get();
        idle(300, () -> activity.currentFragment != null && activity.currentFragment.isResumed());
        return (JunkCleanFragment) activity.currentFragment;
    }

    @Test
    public void audioCleanupListsTheSongsAndCleaningTheChosenGroupDeletesThem() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        File song = DuplicateScanTest.write(music, "song.mp3", 4000, (byte) 1);
        File memo = DuplicateScanTest.write(music, "memo.wav", 2000, (byte) 2);
        File cover = DuplicateScanTest.write(music, "cover.txt", 100, (byte) 3);

        JunkCleanFragment junk = openCleanup(ScanType.AUDIO);
        assertTrue(junk.isResumed());
        assertEquals(1, junk.items.size());
        assertEquals(2, junk.items.get(0).getCache().items.size());

        RecyclerView list = junk.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(DrawableIds.selectIcon).performClick();
        assertEquals(View.VISIBLE, junk.getBinding().textView.getVisibility());
        junk.getBinding().textView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(junk.getChildFragmentManager(), BaseDao.class).getBinding().confirmButton.performClick();

        idle(500, () -> !song.exists() && !memo.exists() && !app.scan.cache.ScanSdk.INSTANCE.isCleaning());
        assertFalse(song.exists());
        assertFalse(memo.exists());
        assertTrue(cover.exists());
        assertFalse(app.scan.cache.ScanSdk.INSTANCE.isCleaning());
    }

    @Test
    public void bigFileCleanupListsTheFilesOverTheLargeFileSize() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdirs();
        try (java.io.RandomAccessFile big = new java.io.RandomAccessFile(new File(movies, "big.mkv"), "rw")) {
            big.setLength(11L * 1024 * 1024);
        }
        DuplicateScanTest.write(movies, "small.mkv", 4000, (byte) 1);

        JunkCleanFragment junk = openCleanup(ScanType.BIG_FILE);
        assertEquals(1, junk.items.size());
        assertEquals(1, junk.items.get(0).getCache().items.size());
        assertEquals("big.mkv", new File(junk.items.get(0).getCache().items.get(0).path).getName());
    }

    @Test
    public void fileListOfAGroupDeletesTheFilesChosenThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        File docs = new File(Environment.getExternalStorageDirectory(), "Documents");
        docs.mkdirs();
        CleanItem report = IntentHelperTest.item(docs, "report.pdf", 3000);
        CleanItem notes = IntentHelperTest.item(docs, "notes.txt", 1000);
        CacheItem group = new CacheItem();
        group.items = new ArrayList<>(Arrays.asList(report, notes));
        group.size = 4000;
        ArrayList<CacheItem> groups = new ArrayList<>(Arrays.asList(group));
        Arranger arranger = () -> groups;
        ArrangerHolder holder = () -> arranger;
        // What the cleanup screen holds after a document scan.
        CleanupActivity.setHolder(new ValueHolder(true, 4000L, holder));
        CleanupActivity.cleanJob = new DocumentTypeProvider();

        // The group's file list as its row opens it (its other extras share the hidden key, so only
        // the type is given here; the group is the first one, index 0).
        Intent open = new Intent(app, MediaSelectActivity.class)
                .putExtra(MediaSelectActivity.EXTRA_CATEGORY, ScanType.DOCUMENT);
        MediaSelectActivity files = Robolectric.buildActivity(MediaSelectActivity.class, open).setup().get();
        assertEquals(2, files.adapter.getItemCount());
        files.getBinding().header.performClick();
        files.getBinding().title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(files.getSupportFragmentManager(), BaseDao.class).getBinding().confirmButton.performClick();

        idle(500, () -> files.isFinishing() && group.items.isEmpty());
        assertFalse(new File(report.path).exists());
        assertFalse(new File(notes.path).exists());
        assertTrue(files.isFinishing());
        assertTrue(group.items.isEmpty());
        assertEquals(0L, group.size);
    }
}
