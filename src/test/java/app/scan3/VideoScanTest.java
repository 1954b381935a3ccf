/*
 * Checks that the video scan groups the indexed videos by folder. Movies/trip yields a 3000-byte
 * group and DCIM/Camera a 4000-byte one, and no third folder appears. The JPEG beside the camera
 * video adds nothing. The files are planted after the media index is installed, and the scan runs
 * through DuplicateScanTest's helper.
 */
package app.scan3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.alias.item.CacheItem;
import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.scan.DuplicateScanTest;
import app.scan.MediaStoreIndex;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoScanTest {

    @Test
    public void videoScanGroupsTheVideosOfTheMediaIndexByFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        MediaStoreIndex.install();
        File trip = new File(Environment.getExternalStorageDirectory(), "Movies/trip");
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        trip.mkdirs();
        camera.mkdirs();
        DuplicateScanTest.write(trip, "a.mp4", 1000, (byte) 1);
        DuplicateScanTest.write(trip, "b.mp4", 2000, (byte) 2);
        DuplicateScanTest.write(camera, "c.mp4", 4000, (byte) 3);
        // A picture beside the camera video; the camera folder's size must stay at the video's
        // 4000 bytes.
        DuplicateScanTest.write(camera, "d.jpg", 500, (byte) 4);

        ArrayList<CacheItem> groups = DuplicateScanTest.scan(ScanType.VIDEO, new DuplicateScanTest.Recorder());

        assertNotNull(groups);
        Map<String, Long> sizes = new HashMap<>();
        // Groups are keyed by folder path, so a second group for the same folder would overwrite
        // the first in this map.
        for (CacheItem folder : groups) {
            sizes.put(folder.getPath(), folder.getSize());
        }
        assertEquals(2, sizes.size());
        // 1000 + 2000 bytes from the two trip videos.
        assertEquals(Long.valueOf(3000L), sizes.get(trip.getAbsolutePath()));
        assertEquals(Long.valueOf(4000L), sizes.get(camera.getAbsolutePath()));
    }
}
