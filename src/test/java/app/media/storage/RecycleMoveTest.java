/*
 * Moves one photo through AttributionNotifier.scanAsync and checks both its callback and the copy
 * it leaves behind. The test writes a 1500-byte file under DCIM/Camera and counts the entries next
 * to the app's external files directory. It then waits for the callback while draining the main
 * looper. It expects the callback to run on the main thread and one new entry there, whose name
 * begins with the files directory's name. That entry must be byte-for-byte equal to the photo, and
 * the photo must still be in place.
 */
package app.media.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.alias.item.CleanItem;
import app.scan.DuplicateScanTest;
import kotlin.Unit;

/** Photos moved into the recycle bin are copied into the app's own storage before the caller goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecycleMoveTest {

    @Test
    public void aMovedPhotoIsCopiedIntoTheAppStorageAndTheCallerIsToldOnTheMainThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        File photo = DuplicateScanTest.write(camera, "p.jpg", 1500, (byte) 7);
        CleanItem item = new CleanItem();
        item.path = photo.getAbsolutePath();
        item.size = photo.length();
        ArrayList<CleanItem> list = new ArrayList<>();
        list.add(item);
        File files = app.getExternalFilesDir(null);
        File parent = files.getParentFile();
        // Counts the entries in the files directory's parent before the move, so the check below
        // can show that exactly one was added.
        int before = parent.list().length;
        boolean[] done = new boolean[1];
        Thread[] thread = new Thread[1];

        // 2 is passed as is; Kotlin's Function0 returns Unit, so this Java lambda must return
        // Unit.INSTANCE.
        AttributionNotifier.INSTANCE.scanAsync(app, 2, list, () -> {
            done[0] = true;
            thread[0] = Thread.currentThread();
            return Unit.INSTANCE;
        });
        // Runs up to 300 rounds of 10 ms, about three seconds; each round idles the main looper so
        // a callback posted there can run.
        for (int i = 0; i < 300 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(done[0]);
        assertEquals(Looper.getMainLooper().getThread(), thread[0]);
        assertEquals(before + 1, parent.list().length);
        File copy = null;
        // Keeps the last plain file whose name starts with the files directory's name; isFile
        // skips the files directory itself, which shares that prefix.
        for (File f : parent.listFiles()) {
            if (f.isFile() && f.getName().startsWith(files.getName())) {
                copy = f;
            }
        }
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(copy.toPath()));
        assertTrue(photo.exists());
    }
}
