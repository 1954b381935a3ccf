/*
 * Runs the sdcard index scan through the SDK, then reads the file_indexer table through the
 * content resolver to check what was recorded. Each planted file should appear by its path
 * relative to the storage root, with a media type code. The camera JPEG should be absent. The
 * storage is marked mounted before the SDK starts.
 */
package app.scan3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.alias.item.CacheItem;
import app.clean.scan.ScanType;
import app.core.provider.UriProvider;
import app.duplicate.DuplicateFinderTest;
import app.providers.FileScanListener;
import app.scan.DuplicateScanTest;

/** The sdcard index scan records the files on the emulated storage in the file index provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileIndexScanTest {

    @Test
    public void indexScanRecordsEachFileUnderItsRootWithItsMediaType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marks the emulated storage as mounted before the SDK is started.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DuplicateFinderTest.startSdk(app);
        File root = Environment.getExternalStorageDirectory();
        File trip = new File(root, "Pictures/trip");
        File camera = new File(root, "DCIM/Camera");
        File movies = new File(root, "Movies");
        File music = new File(root, "Music");
        trip.mkdirs();
        camera.mkdirs();
        movies.mkdirs();
        music.mkdirs();
        // Four folders with one file each: a picture, a camera photo, a video and a sound file.
        DuplicateScanTest.write(trip, "p.png", 3000, (byte) 1);
        DuplicateScanTest.write(camera, "c.jpg", 3000, (byte) 2);
        DuplicateScanTest.write(movies, "v.mp4", 5000, (byte) 3);
        DuplicateScanTest.write(music, "m.mp3", 4000, (byte) 4);

        // As the app starts it: through the SDK, which runs the index controller it registered.
        assertNotNull(DuplicateScanTest.scan(ScanType.SDCARD_INDEX_SCAN, new DuplicateScanTest.Recorder()));

        Map<String, Integer> types = new HashMap<>();
        // Asks only for the path and type columns, named with the table prefix; try-with-resources
        // closes the cursor even when an assert fails.
        try (Cursor cursor = app.getContentResolver().query(UriProvider.BUILDER.forTable("file_indexer"),
                new String[]{"file_indexer.path", "file_indexer.type"}, null, null, null)) {
            while (cursor.moveToNext()) {
                // If the table held a path twice, the later row would overwrite the earlier one in
                // the map.
                types.put(cursor.getString(0), cursor.getInt(1));
            }
        }
        // 102 picture, 103 video, 101 audio; paths are relative to the storage root.
        assertEquals(Integer.valueOf(102), types.get("Pictures/trip/p.png"));
        assertEquals(Integer.valueOf(103), types.get("Movies/v.mp4"));
        assertEquals(Integer.valueOf(101), types.get("Music/m.mp3"));
        // Camera JPEGs are left out of the index.
        assertFalse(types.containsKey("DCIM/Camera/c.jpg"));
    }
}
