/*
 * Checks that the document scan engine lists only the document files on storage and answers a
 * repeat request from its cache. plantDocuments starts the SDK, installs the MediaStore index,
 * clears the result cache and plants two documents plus a song. scan then drives execScan and
 * blocks until the onComplete callback fires. The test runs scan twice, so the cache must be empty
 * before the first call for that first result to come from a real listing.
 */
package app.scan4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan.MediaStoreIndex;
import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;

/** The document engine lists the documents on the storage once, then answers from its cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentScanEngineTest {

    /**
     * Runs a DOCUMENT scan and polls every 20 ms for at most 10 seconds. On timeout it returns
     * null, so the caller's first field access fails.
     */
    private static TypedScanResult scan() throws Exception {
        final TypedScanResult[] done = new TypedScanResult[1];
        DocumentScanEngine.INSTANCE.execScan(ScanType.DOCUMENT, new ScanCallbacks() {
            @Override
            public void onComplete(ScanType t, InternalScanType it, TypedScanResult result, Bundle b) {
                done[0] = result;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (done[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return done[0];
    }

    /** Starts the scan SDK on a clear cache and plants two documents (700 and 300 bytes) and a song: returns the documents. */
    public static File[] plantDocuments() throws Exception {
        DuplicateFinderTest.startSdk(RuntimeEnvironment.getApplication());
        MediaStoreIndex.install();
        // Cleared so that a result cached by an earlier test in the same JVM cannot answer the
        // first scan.
        ScanResultCache.INSTANCE.clear();
        File pdf = MediaScannersTest.plant("Download", "report.pdf", 700);
        File txt = MediaScannersTest.plant("Documents", "notes.txt", 300);
        MediaScannersTest.plant("Music", "song.mp3", 5000);
        return new File[] {pdf, txt};
    }

    @Test
    public void listsPlantedDocumentsThenAnswersFromCache() throws Exception {
        File[] docs = plantDocuments();
        File pdf = docs[0], txt = docs[1];

        TypedScanResult first = scan();
        Set<String> paths = new HashSet<>();
        for (SearchItem item : first.items) {
            paths.add(item.path);
        }
        assertEquals(new HashSet<>(Arrays.asList(pdf.getAbsolutePath(), txt.getAbsolutePath())), paths);
        // 700 + 300 = 1000, because the 5000-byte song is not counted.
        assertEquals(1000L, first.totalSize);
        // The same instance, not merely an equal one, shows that the second call was answered from
        // the cache.
        assertSame(first, scan());
    }
}
