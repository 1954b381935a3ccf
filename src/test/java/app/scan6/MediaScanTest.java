/*
 * Fills DCIM/Camera, Pictures/Screenshots and Music with five files, runs the media scan engine
 * with FAST_SCAN and checks how the MEDIA pass sorts them into the shared image, video and audio
 * queues. The MediaStore index is installed before the files are written. The test waits on the
 * onScanFinished callback for the MEDIA internal type before reading ScanQueues. byPath keys each
 * queue by file path, so items can be looked up regardless of queue order.
 */
package app.scan6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.DuplicateScanTest;
import app.scan.MediaStoreIndex;
import app.scan4.ScanEngine;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;

/** The media scan (MEDIA) over the MediaStore rows of the files on the emulated storage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaScanTest {

    /**
     * A later item with the same path replaces an earlier one, so the counts below are counts of
     * distinct paths.
     */
    private static Map<String, SearchItem> byPath(ConcurrentLinkedQueue<SearchItem> queue) {
        Map<String, SearchItem> out = new HashMap<>();
        for (SearchItem item : queue) {
            out.put(item.path, item);
        }
        return out;
    }

    @Test
    public void mediaScanSortsTheIndexedFilesIntoImageVideoAndAudioWithTheirAlbums() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DuplicateFinderTest.startSdk(app);
        MediaStoreIndex.install();
        File root = Environment.getExternalStorageDirectory();
        File camera = new File(root, "DCIM/Camera");
        File shots = new File(root, "Pictures/Screenshots");
        File music = new File(root, "Music");
        camera.mkdirs();
        shots.mkdirs();
        music.mkdirs();
        File photo = DuplicateScanTest.write(camera, "p.jpg", 3000, (byte) 1);
        File clip = DuplicateScanTest.write(camera, "c.mp4", 5000, (byte) 2);
        File shot = DuplicateScanTest.write(shots, "s.png", 2000, (byte) 3);
        File song = DuplicateScanTest.write(music, "m.mp3", 4000, (byte) 4);
        DuplicateScanTest.write(music, "notes.txt", 1000, (byte) 5);

        final boolean[] finished = new boolean[1];
        ((ScanEngine) ServiceLocator.mediaScanEngine.getValue()).scan(ScanType.FAST_SCAN, new ScanCallbacks() {
            @Override
            public void onScanFinished(ScanType t, InternalScanType it, TypedScanResult result, Bundle extras) {
                // The callback can fire for other internal types, but only MEDIA sets the flag
                // that ends the wait.
                if (it == InternalScanType.MEDIA) finished[0] = true;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (!finished[0] && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }

        // When the 10-second wait runs out, the test fails here rather than on an empty queue.
        assertTrue(finished[0]);
        Map<String, SearchItem> images = byPath(ScanQueues.images);
        Map<String, SearchItem> videos = byPath(ScanQueues.videos);
        Map<String, SearchItem> audios = byPath(ScanQueues.audios);
        // Five files give two images (jpg and png), one video and one audio. notes.txt lands in
        // none of the queues.
        assertEquals(2, images.size());
        assertEquals(1, videos.size());
        assertEquals(1, audios.size());
        assertEquals(3000L, images.get(photo.getAbsolutePath()).size);
        assertEquals(5000L, videos.get(clip.getAbsolutePath()).size);
        assertEquals(4000L, audios.get(song.getAbsolutePath()).size);
        // Albums come from the folder under the storage root.
        assertEquals("str_res_alis_camera_image", images.get(photo.getAbsolutePath()).parentPath);
        assertEquals("str_res_alis_screenshots", images.get(shot.getAbsolutePath()).parentPath);
        assertEquals("str_res_alis_camera_video", videos.get(clip.getAbsolutePath()).parentPath);
        assertEquals("music", audios.get(song.getAbsolutePath()).parentPath);
    }
}
