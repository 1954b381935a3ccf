/*
 * Plants sized files on the emulated external storage and runs the audio, download and video scans
 * one after another, through the engine the service locator hands out. plant is the shared helper
 * that other scan tests call to create files. scan wraps one asynchronous scan into a blocking
 * call that returns the internal type and the result. paths reduces a result to a set, so order
 * doesn't matter. The audio and download scans report their files in the callback, while the video
 * scan reports a null result and leaves its per-folder groups in ScanTaskQueue.queue.
 */
package app.scan4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.MediaStoreIndex;
import app.scan.queue.ScanTaskQueue;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaScannersTest {

    /**
     * Creates any missing parent folders, then sets the file's length to size without writing
     * data, so the sizes in assertions match the planted values exactly.
     */
    public static File plant(String dir, String name, long size) throws Exception {
        File d = new File(Environment.getExternalStorageDirectory(), dir);
        d.mkdirs();
        File f = new File(d, name);
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
        return f;
    }

    /** Runs one scan type through the engine the scan controllers use and waits for its result. */
    private static Object[] scan(ScanType type) throws Exception {
        final Object[] done = new Object[2];
        // A separate flag marks completion because the video scan delivers a null result, so
        // checking done[1] for null could not tell a finished scan from a pending one.
        final boolean[] finished = new boolean[1];
        ((ScanEngine) ServiceLocator.getEngine()).scan(type, new ScanCallbacks() {
            @Override
            public void onResult(ScanType t, InternalScanType it, TypedScanResult result, Bundle b) {
                done[0] = it;
                done[1] = result;
                finished[0] = true;
            }
        });
        // Polls every 20 ms for at most 10 seconds. On timeout the array comes back holding nulls.
        long end = System.currentTimeMillis() + 10000;
        while (!finished[0] && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return done;
    }

    private static Set<String> paths(List<SearchItem> items) {
        Set<String> out = new HashSet<>();
        for (SearchItem item : items) {
            out.add(item.path);
        }
        return out;
    }

    @Test
    public void audioDownloadAndVideoScansListTheMediaOnStorage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        MediaStoreIndex.install();
        File song1 = plant("Music", "a.mp3", 2000);
        File song2 = plant("Music", "b.mp3", 3000);
        File pdf = plant("Download", "doc.pdf", 500);
        File v1 = plant("Movies/trip", "v1.mp4", 100);
        File v2 = plant("Movies/trip", "v2.mp4", 200);
        File v3 = plant("DCIM/cam", "v3.mp4", 400);

        Object[] audio = scan(ScanType.AUDIO);
        assertEquals(InternalScanType.AUDIO, audio[0]);
        TypedScanResult songs = (TypedScanResult) audio[1];
        // 2000 + 3000 = 5000 on the next line, while the download scan below sees only doc.pdf.
        assertEquals(new HashSet<>(java.util.Arrays.asList(song1.getAbsolutePath(), song2.getAbsolutePath())), paths(songs.items));
        assertEquals(5000L, songs.totalSize);

        Object[] downloads = scan(ScanType.DOWNLOAD);
        assertEquals(InternalScanType.DOWNLOAD, downloads[0]);
        TypedScanResult dl = (TypedScanResult) downloads[1];
        assertEquals(new HashSet<>(java.util.Collections.singletonList(pdf.getAbsolutePath())), paths(dl.items));
        assertEquals(500L, dl.totalSize);

        // The video scan groups the videos by folder into the shared queue and reports no result.
        Object[] video = scan(ScanType.VIDEO);
        assertEquals(InternalScanType.VIDEO, video[0]);
        assertNull(video[1]);
        Map<String, Long> folders = new HashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        // Copied before iterating, so the loop reads a fixed snapshot of the shared queue. Folder
        // items are named by the folder's path: Movies/trip holds v1 and v2 (100 + 200 = 300
        // bytes, two children), and DCIM/cam holds v3 (400 bytes).
        for (SearchItem folder : new ArrayList<>(ScanTaskQueue.queue)) {
            folders.put(folder.name, folder.size);
            counts.put(folder.name, folder.children.size());
        }
        assertEquals(2, folders.size());
        assertEquals(Long.valueOf(300L), folders.get(v1.getParent()));
        assertEquals(Integer.valueOf(2), counts.get(v2.getParent()));
        assertEquals(Long.valueOf(400L), folders.get(v3.getParent()));
        assertNotNull(counts.get(v3.getParent()));
    }
}
