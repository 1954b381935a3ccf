package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.duplicate.DuplicateFinder;
import app.duplicate.DuplicateFinderTest;
import app.scan.DuplicateScanTest;
import app.scan.MediaStoreIndex;
import trade.cleanup.matrices.R;

/** Confirming the delete on the duplicates screen removes exactly the ticked copies; the kept copy and other files stay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DuplicateCleanerConfirmTest {

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void confirmingDeletesTheTickedCopiesOnly() throws Exception {
        java.util.concurrent.Executor lottie = com.airbnb.lottie.LottieTask.EXECUTOR;
        com.airbnb.lottie.LottieTask.EXECUTOR = task -> { };
        try {
            Application app = RuntimeEnvironment.getApplication();
            DuplicateFinderTest.startSdk(app);
            MediaStoreIndex.install();
            DuplicateFinder.INSTANCE.setCache(null);
            File dir = new File(Environment.getExternalStorageDirectory(), "Download/copies");
            dir.mkdirs();
            File a1 = DuplicateScanTest.write(dir, "a1.bin", 300 * 1024, (byte) 1);
            File a2 = DuplicateScanTest.write(dir, "a2.bin", 300 * 1024, (byte) 1);
            File a3 = DuplicateScanTest.write(dir, "a3.bin", 300 * 1024, (byte) 1);
            File b = DuplicateScanTest.write(dir, "b.bin", 300 * 1024, (byte) 2);

            DuplicateCleanerActivity screen = Robolectric.buildActivity(DuplicateCleanerActivity.class,
                    new Intent(app, DuplicateCleanerActivity.class)).setup().get();
            RecyclerView list = DuplicateCleanerActivity.getBinding(screen).recyclerView;
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            ((CheckBox) list.getChildAt(0).findViewById(R.id.files_cell_check)).performClick();
            DuplicateCleanerActivity.getBinding(screen).deleteButton.performClick();

            ShadowDialog.getLatestDialog().findViewById(R.id.filestools_message_action).performClick();
            waitFor(() -> (a1.exists() ? 1 : 0) + (a2.exists() ? 1 : 0) + (a3.exists() ? 1 : 0) == 1);

            assertEquals(1, (a1.exists() ? 1 : 0) + (a2.exists() ? 1 : 0) + (a3.exists() ? 1 : 0));
            assertTrue(b.exists());
        } finally {
            com.airbnb.lottie.LottieTask.EXECUTOR = lottie;
            com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
        }
    }
}
