/*
 * Runs ScanController2 directly for images on two planted folders. It checks that the result has
 * exactly three groups, keyed by group id: 1035 for albums, plus 1036 and 1037. The album group
 * must be the one resolveId(133) gives, and every album in it must have type 133 and group 1035.
 * Album sizes must be 3000 and 4000, 7000 in all. The test polls for up to 15 seconds without
 * idling the looper.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.providers.FileScanListener;
import app.scan.DuplicateScanTest;
import app.scan.MediaStoreIndex;
import app.scan.item.SelectableItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageScanControllerTest {

    @Test
    public void imageScanListsThePlantedAlbumsUnderTheGroupsOfTheTypeTable() throws Exception {
        DuplicateFinderTest.startSdk(RuntimeEnvironment.getApplication());
        MediaStoreIndex.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File shots = new File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots");
        camera.mkdirs();
        shots.mkdirs();
        // The camera folder holds 1000 + 2000 = 3000 bytes and the screenshots folder 4000, which
        // are the album sizes checked below.
        DuplicateScanTest.write(camera, "a.jpg", 1000, (byte) 1);
        DuplicateScanTest.write(camera, "b.jpg", 2000, (byte) 2);
        DuplicateScanTest.write(shots, "c.png", 4000, (byte) 3);

        final ArrayList<CacheItem>[] finished = new ArrayList[1];
        new ScanController2().start(ScanType.IMAGE, new FileScanListener() {
            @Override
            public void onScanFinished(ScanType type, ArrayList<CacheItem> list, boolean cancelled) {
                finished[0] = list;
            }
        });
        // If nothing arrives by the deadline, the loop ends and assertNotNull below fails.
        long end = System.currentTimeMillis() + 15000;
        while (finished[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }

        assertNotNull(finished[0]);
        // One group per result of the image engine (albums 133, similar 134, dim 135), under the
        // group id SelectableItem's type table gives each result type.
        Map<Integer, CacheItem> byId = new HashMap<>();
        // Groups are keyed by id, so the count of three means three distinct ids.
        for (CacheItem group : finished[0]) {
            byId.put(group.getId(), group);
        }
        assertEquals(3, byId.size());
        assertNotNull(byId.get(1036));
        assertNotNull(byId.get(1037));
        // The album group is found through the type table, and the next assert pins that id to
        // 1035.
        CacheItem albums = byId.get(SelectableItem.companion.resolveId(133));
        assertEquals(1035, albums.getId());
        List<Long> sizes = new ArrayList<>();
        for (CleanItem album : albums.getItems()) {
            sizes.add(album.getSize());
            assertEquals(133, album.getType());
            assertEquals(1035, album.getGroupId());
        }
        // Sorted so the comparison does not depend on the order of the albums.
        Collections.sort(sizes);
        // The planted files are no real photos, so only the albums list them.
        assertEquals(Arrays.asList(3000L, 4000L), sizes);
        // The group size is the two albums together: 3000 + 4000 bytes.
        assertEquals(7000L, albums.getSize());
    }
}
