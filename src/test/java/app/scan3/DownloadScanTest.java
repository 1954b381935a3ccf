/*
 * Checks that the download scan lists only files under Download. A pdf and a zip there form one
 * group of 1600 bytes, while an mp3 planted in Music is left out. The files are planted after the
 * media index is installed, and the scan runs through DuplicateScanTest's helper.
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
import java.util.HashSet;

import app.alias.item.CacheItem;
import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.scan.DuplicateScanTest;
import app.scan.MediaStoreIndex;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadScanTest {

    @Test
    public void downloadScanListsTheFilesOfTheDownloadFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        MediaStoreIndex.install();
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        File pdf = DuplicateScanTest.write(download, "report.pdf", 700, (byte) 1);
        File zip = DuplicateScanTest.write(download, "photos.zip", 900, (byte) 2);
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        // Outside Download, so it must not appear in the result, even though the media index may
        // know it.
        DuplicateScanTest.write(music, "x.mp3", 50, (byte) 3);

        ArrayList<CacheItem> groups = DuplicateScanTest.scan(ScanType.DOWNLOAD, new DuplicateScanTest.Recorder());

        assertNotNull(groups);
        assertEquals(1, groups.size());
        // Paths are compared as sets, so the order in the group does not matter.
        assertEquals(new HashSet<>(Arrays.asList(pdf.getAbsolutePath(), zip.getAbsolutePath())), DuplicateScanTest.paths(groups.get(0)));
        // 700 + 900 bytes; the 50-byte mp3 is not counted.
        assertEquals(1600L, groups.get(0).getSize());
    }
}
