package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.clean.jobs.AppStartup;
import app.core.di.lookup.ContextAttacher;
import app.duplicate.DuplicateFinder;
import app.scan.cache.ScanSdk;
import app.scan.DuplicateScanTest;
import app.scan.MediaStoreIndex;
import trade.cleanup.matrices.R;

/** The duplicate-files screen opened as its home tile opens it: it groups the planted copies, ticking the group asks to delete its copies, and confirming deletes them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DuplicateCleanerActivityTest {

    private java.util.concurrent.Executor lottie;

    /** The search bar's animation names a hidden asset: Lottie's loader (its test seam) is held still, so it is never looked up. */
    @org.junit.Before
    public void holdTheAnimations() {
        lottie = com.airbnb.lottie.LottieTask.EXECUTOR;
        com.airbnb.lottie.LottieTask.EXECUTOR = task -> { };
    }

    @org.junit.After
    public void releaseTheAnimations() {
        com.airbnb.lottie.LottieTask.EXECUTOR = lottie;
        com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private File a1, a2, a3, b;
    private Dialog confirm;

    /** Plants three copies and another file, opens the screen from its home tile, ticks the one group and presses delete. */
    @org.junit.Before
    public void openTheScreenAndTickTheGroup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AppStartup().init(app);
        MediaStoreIndex.install();
        DuplicateFinder.INSTANCE.setCache(null);
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/copies");
        dir.mkdirs();
        a1 = DuplicateScanTest.write(dir, "a1.bin", 300 * 1024, (byte) 1);
        a2 = DuplicateScanTest.write(dir, "a2.bin", 300 * 1024, (byte) 1);
        a3 = DuplicateScanTest.write(dir, "a3.bin", 300 * 1024, (byte) 1);
        b = DuplicateScanTest.write(dir, "b.bin", 300 * 1024, (byte) 2);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // What the home tile runs once all-files access is allowed (Robolectric's Environment cannot answer that check).
        ContextAttacher.companion.getInstance().attach(main);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DuplicateCleanerActivity.class.getName(), opened.getComponent().getClassName());

        DuplicateCleanerActivity screen = Robolectric.buildActivity(DuplicateCleanerActivity.class, opened).setup().get();
        RecyclerView list = DuplicateCleanerActivity.getBinding(screen).recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        CheckBox tick = list.getChildAt(0).findViewById(R.id.files_cell_check);
        tick.performClick();
        assertTrue(DuplicateCleanerActivity.getBinding(screen).deleteButton.isSelected());

        DuplicateCleanerActivity.getBinding(screen).deleteButton.performClick();
        confirm = ShadowDialog.getLatestDialog();
    }

    private int copiesLeft() {
        return (a1.exists() ? 1 : 0) + (a2.exists() ? 1 : 0) + (a3.exists() ? 1 : 0);
    }

    @Test
    public void tickingTheGroupAsksBeforeDeletingItsCopies() {
        assertNotNull(confirm);
        assertTrue(confirm.isShowing());
        assertEquals(3, copiesLeft());
        assertTrue(b.exists());
    }

    /** Confirming removes exactly the ticked copies: one copy of the group and the other file stay. */
    @Test
    public void confirmingDeletesTheTickedCopiesOnly() throws Exception {
        confirm.findViewById(R.id.filestools_message_action).performClick();
        waitFor(() -> copiesLeft() == 1 && !ScanSdk.INSTANCE.isCleaning());

        assertEquals(1, copiesLeft());
        assertFalse(ScanSdk.INSTANCE.isCleaning());
        assertTrue(b.exists());
    }
}
