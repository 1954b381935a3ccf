/*
 * Checks that a full scan reports the files under DCIM/.thumbnails as one item whose size is the
 * sum of its files, while a photo in DCIM/Camera is left out. The test plants three files and
 * starts the scan with a callback that stores the result. It then polls until the callback has run
 * or ten seconds have passed, and checks the item's size and file list.
 */
package app.scan7;

import static org.junit.Assert.assertEquals;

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

import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan.MediaStoreIndex;
import app.scan4.MediaScannersTest;
import app.storage2.IoUtils3;
import app.storage2.TypedScanResult;

/** The "more" scan finds the gallery's thumbnail cache (DCIM/.thumbnails) and nothing else. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GalleryThumbnailScanTest {

    @Test
    public void thumbnailCacheIsOneItemWithItsFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        MediaStoreIndex.install();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Storage is marked mounted and the static mountedPaths is reset before any file is
        // planted, so the scan starts from this test's own state.
        IoUtils3.mountedPaths = null;
        File t1 = MediaScannersTest.plant("DCIM/.thumbnails", "1.jpg", 400);
        File t2 = MediaScannersTest.plant("DCIM/.thumbnails", "2.jpg", 600);
        // The 9000-byte camera photo must not be counted: the expected total below is 400 + 600 =
        // 1000, not 10000.
        MediaScannersTest.plant("DCIM/Camera", "photo.jpg", 9000);

        // A one-element array lets the anonymous callback hand out its result, since a captured
        // local must be effectively final.
        final TypedScanResult[] done = new TypedScanResult[1];
        Checks.INSTANCE.scan(ScanType.ALL, new ScanCallbacks() {
            @Override
            public void onResult(ScanType t, InternalScanType it, TypedScanResult result, Bundle b) {
                done[0] = result;
            }
        });
        // The loop sleeps 20 ms at a time until a result arrives or 10 seconds pass; on timeout
        // done[0] is still null and the first assert throws NullPointerException.
        long end = System.currentTimeMillis() + 10000;
        while (done[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, done[0].items.size());
        // 400 + 600 bytes from the two planted thumbnails.
        assertEquals(1000L, done[0].items.get(0).size);
        assertEquals(2, done[0].items.get(0).files.size());
        assertEquals(true, done[0].items.get(0).files.contains(t1.getAbsolutePath()) && done[0].items.get(0).files.contains(t2.getAbsolutePath()));
    }
}
