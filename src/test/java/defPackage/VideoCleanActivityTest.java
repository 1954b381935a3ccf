/*
 * Plants three .mp4 files of 1000, 2000 and 4000 bytes on the emulated storage after starting the
 * scan SDK and MediaStoreIndex. It then opens VideoCleanActivity through Companion.start from a
 * plain activity. idleUntil mixes real sleeps, which let background scan threads work, with
 * main-looper idles, which deliver their results. The screen's list and title are checked first.
 * Then the contentLayout click opens the SelectActivity2 grid for a result. c's row is ticked, the
 * name view is tapped and then the dialog's confirm button, and the test waits until the grid is
 * down to two videos and ScanSdk has stopped cleaning.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import app.alias.item.CleanItem;
import app.core.common.ui.Ids;
import app.duplicate.DuplicateFinderTest;
import app.ext.common.widget.util.FileSizeUtils;
import app.scan.DuplicateScanTest;
import app.scan.MediaStoreIndex;
import app.scan.cache.ScanSdk;
import app.sdk.plugin.res.IconIds;

/** Video clean: the screen lists the videos on storage with their total size; the grid hands the chosen ones to ScanSdk.clean and drops them from its list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCleanActivityTest {

    /**
     * Polls at most 500 times with 20 ms sleeps, about 10 seconds. On timeout it returns silently,
     * and the assertions that follow report the failure.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Keeps only non-null paths ending in .mp4. The result is a set, so comparisons ignore order
     * and any other entries in the list.
     */
    private static Set<String> paths(java.util.List<CleanItem> items) {
        Set<String> videos = new HashSet<>();
        for (CleanItem item : items) {
            if (item.getPath() != null && item.getPath().endsWith(".mp4")) {
                videos.add(item.getPath());
            }
        }
        return videos;
    }

    @Test
    public void videosAreListedWithTheirSizeAndTheChosenOneLeavesTheGridThroughScanSdkClean() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        MediaStoreIndex.install();
        File trip = new File(Environment.getExternalStorageDirectory(), "Movies/trip");
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        trip.mkdirs();
        camera.mkdirs();
        // Each file gets its own size and fill byte; their sizes add up to the 7000 checked below.
        File a = DuplicateScanTest.write(trip, "a.mp4", 1000, (byte) 1);
        File b = DuplicateScanTest.write(trip, "b.mp4", 2000, (byte) 2);
        File c = DuplicateScanTest.write(camera, "c.mp4", 4000, (byte) 3);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VideoCleanActivity.Companion.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        VideoCleanActivity screen = Robolectric.buildActivity(VideoCleanActivity.class, intent).setup().get();
        idleUntil(() -> !screen.cleanItems.isEmpty());

        assertEquals(new HashSet<>(java.util.Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath(), c.getAbsolutePath())), paths(screen.cleanItems));
        // The title shows the total of the three files, 1000 + 2000 + 4000 = 7000, formatted by
        // FileSizeUtils.
        assertEquals(FileSizeUtils.formatSize(7000), screen.getBinding().title.getText().toString());

        // The grid is started for a result, so it is read with getNextStartedActivityForResult
        // rather than getNextStartedActivity.
        screen.getBinding().contentLayout.performClick();
        Intent gridIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectActivity2 grid = Robolectric.buildActivity(SelectActivity2.class, gridIntent).setup().get();
        // An exact 1080 by 1920 measure and layout make the RecyclerView create view holders.
        // Without them, findViewHolderForAdapterPosition finds no holder.
        grid.getBinding().recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.getBinding().recyclerView.layout(0, 0, 1080, 1920);
        // c's row is found by matching its path, because the test does not depend on the grid's
        // order. If no row matches, row stays -1, no holder is found and the test fails.
        int row = -1;
        for (int i = 0; i < grid.items.size(); i++) {
            if (c.getAbsolutePath().equals(grid.items.get(i).getPath())) {
                row = i;
            }
        }
        grid.getBinding().recyclerView.findViewHolderForAdapterPosition(row).itemView
                .findViewById(Ids.icon).performClick();
        // Tapping the name view brings up a dialog, and its confirm button starts the clean.
        grid.getBinding().name.performClick();
        ShadowDialog.getLatestDialog().findViewById(IconIds.confirmId).performClick();
        // The wait ends only once both the list has shrunk to two videos and ScanSdk reports that
        // it is no longer cleaning.
        idleUntil(() -> paths(grid.items).size() == 2 && !ScanSdk.INSTANCE.isCleaning());

        assertEquals(new HashSet<>(java.util.Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath())), paths(grid.items));
        // After the clean, c is gone from the grid and the selection is empty.
        assertTrue(grid.adapter.getSelectedItems().isEmpty());
    }
}
