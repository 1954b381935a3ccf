/*
 * Writes three files into a junk folder on external storage, then selects two of them plus a path
 * that was never created, and runs DeleteEngine on that selection. The callback records each path
 * reported as deleting and keeps the byte count from the FILE completion. It counts down a latch
 * on any other completion type, and the test waits up to ten seconds for that before it checks the
 * disk, the reported byte total and DeleteCache's pending set.
 */
package app.core.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.alias.item.CleanItem;
import app.cleaner.DeleteCache;
import app.cleaner.DeleteCallback;
import app.scan.cache.ScanSdk;
import app.storage2.SearchItem;
import app.ticket.RequestTicket;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeleteEngineTest {

    /**
     * Creates a file of exactly size zero bytes, so its length on disk matches the size handed to
     * item for the same file.
     */
    private static File write(File dir, String name, int size) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /**
     * Builds a selection entry by hand from a path, a name and a caller-given size, so a path with
     * no file behind it can be selected too.
     */
    private static CleanItem item(File f, long size) {
        SearchItem found = new SearchItem();
        found.path = f.getAbsolutePath();
        found.name = f.getName();
        found.size = size;
        return CleanItem.FACTORY.create(found, null);
    }

    @Test
    public void deletesOnlySelectedFilesAndReportsFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScanSdk.INSTANCE.setApplication(app);
        File dir = new File(Environment.getExternalStorageDirectory(), "junk");
        dir.mkdirs();
        File a = write(dir, "a.tmp", 100);
        File b = write(dir, "b.log", 200);
        File keep = write(dir, "keep.txt", 50);
        File missing = new File(dir, "gone.tmp");

        ArrayList<CleanItem> selected = new ArrayList<>();
        selected.add(item(a, 100));
        selected.add(item(b, 200));
        selected.add(item(missing, 0));

        List<String> reported = new CopyOnWriteArrayList<>();
        // One-element array so the anonymous callback can write the FILE total; the -1 marks that
        // no FILE completion has arrived.
        long[] fileBytes = {-1};
        CountDownLatch cacheDone = new CountDownLatch(1);
        DeleteCallback callback = new DeleteCallback() {
            @Override public void onDeleting(String path, long size) { reported.add(path); }
            @Override public void onDeleted(CacheType type, long size, boolean cancelled) {
                // Only a non-FILE completion releases the latch, so the wait below ends on that
                // report, not on the FILE one.
                if (type == CacheType.FILE) fileBytes[0] = size; else cacheDone.countDown();
            }
            @Override public void onFinished() { }
            @Override public void onProgress(long progress, boolean completed) { }
            @Override public void onResult(List<String> trashList, long totalSize) { }
        };

        new DeleteEngine().exec(new RequestTicket(selected, callback));
        assertTrue(cacheDone.await(10, TimeUnit.SECONDS));

        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(keep.exists());
        // 100 + 200 from the two existing files gives 300; the missing file was selected with size
        // 0, so it adds nothing.
        assertEquals(300L, fileBytes[0]);
        // The path that could not be deleted stays pending in DeleteCache, while a deleted path
        // does not.
        assertTrue(DeleteCache.INSTANCE.isPending(missing.getAbsolutePath()));
        assertFalse(DeleteCache.INSTANCE.isPending(a.getAbsolutePath()));
        assertTrue(reported.contains(a.getAbsolutePath()));
        assertTrue(reported.contains(b.getAbsolutePath()));
    }
}
