/*
 * Checks that the audio scan lists the sound files known to the media index. An mp3 and a wav in
 * Music form one group of 6000 bytes, and a text file beside them is left out.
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
public class AudioScanTest {

    @Test
    public void audioScanListsTheSoundFilesOfTheMediaIndex() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        // The media index is installed after the SDK start and before any file is written, as in
        // the other media scan tests.
        MediaStoreIndex.install();
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        File song = DuplicateScanTest.write(music, "song.mp3", 4000, (byte) 1);
        File memo = DuplicateScanTest.write(music, "memo.wav", 2000, (byte) 2);
        // Not a sound file, so it must stay out of the group.
        DuplicateScanTest.write(music, "cover.txt", 100, (byte) 3);

        ArrayList<CacheItem> groups = DuplicateScanTest.scan(ScanType.AUDIO, new DuplicateScanTest.Recorder());

        assertNotNull(groups);
        assertEquals(1, groups.size());
        // Paths are compared as sets, so the order of the listing does not matter.
        assertEquals(new HashSet<>(Arrays.asList(song.getAbsolutePath(), memo.getAbsolutePath())), DuplicateScanTest.paths(groups.get(0)));
        // 4000 + 2000 bytes; the text file's 100 bytes are not counted.
        assertEquals(6000L, groups.get(0).getSize());
    }
}
