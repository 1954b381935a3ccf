/*
 * Runs the audio clean screen against the real scanner. It starts the SDK, installs
 * MediaStoreIndex and writes two files into the external Music folder. Then it opens the screen,
 * waits for the scan, ticks one row, confirms the delete and polls until the work ends. Only the
 * chosen file may disappear.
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
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.cleaner.core.audio.ViewIds;
import app.duplicate.DuplicateFinderTest;
import app.ext.common.widget.ResIdGroupE;
import app.scan.DuplicateScanTest;
import app.scan.MediaStoreIndex;
import app.scan.cache.ScanSdk;

/** Audio clean screen: the song chosen in the list is deleted through ScanSdk.clean, the other stays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioCleanDeleteTest {

    @Test
    public void deletingTheChosenSongRemovesOnlyThatFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        MediaStoreIndex.install();
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        // The two files differ in length (3000 and 2000 bytes) and fill byte, so each can be told
        // apart.
        File chosen = DuplicateScanTest.write(music, "chosen.mp3", 3000, (byte) 1);
        File kept = DuplicateScanTest.write(music, "kept.mp3", 2000, (byte) 2);

        AudioCleanActivity activity = Robolectric.buildActivity(AudioCleanActivity.class,
                new Intent(app, AudioCleanActivity.class)).setup().get();
        // The scan runs off the main thread, so this loop sleeps 20 ms between looper idles until
        // tipDialog is cleared or 30 seconds of wall time pass.
        for (long end = System.currentTimeMillis() + 30000; activity.tipDialog != null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, activity.items.size());

        RecyclerView list = activity.getBinding().recyclerView;
        // RecyclerView only creates view holders after measure and layout, so the list gets a
        // fixed 1080 by 1920 size before rows are looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The scan's order is not assumed: the chosen file's row is found by comparing paths.
        int row = chosen.getAbsolutePath().equals(activity.items.get(0).getItem().getPath()) ? 0 : 1;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.idSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The icon opens confirmDialog, and its confirm button starts the clean.
        activity.getBinding().icon.performClick();
        activity.confirmDialog.findViewById(ResIdGroupE.tvConfirm).performClick();

        // Polls until the file is gone and ScanSdk reports no clean in progress, so the final
        // isCleaning check runs after the work has ended.
        for (long end = System.currentTimeMillis() + 30000; (chosen.exists() || ScanSdk.INSTANCE.isCleaning()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(chosen.exists());
        assertTrue(kept.exists());
        assertFalse(ScanSdk.INSTANCE.isCleaning());
    }
}
