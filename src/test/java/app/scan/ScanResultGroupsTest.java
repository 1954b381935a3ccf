/*
 * Checks two things about result groups. The first is the type table in SelectableItem's
 * companion, which maps item and result types to group ids. The second is that a finished result
 * sent to ScanController comes back through its first callback as one CacheSnapshot under the
 * result's group. The second test plants a real file, wraps it in a SearchItem inside a
 * TypedScanResult, sends it as a forced refresh and polls for up to five seconds for the report.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.providers.InternalScanType;
import app.scan.item.SelectableItem;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanResultGroupsTest {

    @Test
    public void typeTableGivesTheLastGroupOfATypeAndTheDefaultForUnknownTypes() {
        // 104 is listed under 1005 and 1027; the table is filled in group order, so 1027 wins.
        assertEquals(1027, SelectableItem.companion.resolveId(104));
        // 999 is not in the table, so resolveId falls back to the default group 1000.
        assertEquals(1000, SelectableItem.companion.resolveId(999));
        // For 1029 the table holds no entry, and idsFor answers null rather than an empty result.
        assertNull(SelectableItem.companion.idsFor(1029));
    }

    @Test
    public void finishedResultIsReportedUnderItsGroupWithItsEntriesMappedByType() throws Exception {
        // Starts the scan SDK on the Robolectric application before any scan work, as the other
        // scan tests do.
        DuplicateFinderTest.startSdk((Application) RuntimeEnvironment.getApplication());
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        // The file holds 1500 bytes, and its length becomes the item size that the snapshot size
        // is checked against at the end.
        File apk = DuplicateScanTest.write(dir, "old.apk", 1500, (byte) 7);
        SearchItem item = new SearchItem();
        item.path = apk.getAbsolutePath();
        item.name = apk.getName();
        item.size = apk.length();
        // Scan type 7 is what maps this entry to item type 124 and group 1023 in the asserts
        // below.
        item.scanType = 7;
        TypedScanResult result = new TypedScanResult(101);
        result.items.add(item);

        // One-element arrays let the lambda hand values out, since captured locals must be
        // effectively final.
        final CacheSnapshot[] reported = new CacheSnapshot[1];
        final int[] reportedType = new int[1];
        ScanController collector = new ScanController((type, snapshot) -> {
            reportedType[0] = type;
            reported[0] = snapshot;
            // The callbacks are Kotlin function types, so each must return Unit.INSTANCE.
            return Unit.INSTANCE;
        }, scanType -> Unit.INSTANCE);
        // A forced refresh, so the result is not written to the shared result cache.
        collector.sendScanMessage(ScanType.APK, InternalScanType.APK, result, null, true, null);
        // If no report arrives by the deadline, the loop ends and assertNotNull below fails.
        long end = System.currentTimeMillis() + 5000;
        while (reported[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }

        assertNotNull(reported[0]);
        assertEquals(ScanType.APK.getId(), reportedType[0]);
        // Result type 101 belongs to group 1003; the entry (scan type 7) becomes type 124, group 1023.
        assertEquals(1003, reported[0].getMaxCount());
        assertEquals(1, reported[0].getItems().size());
        CleanItem entry = reported[0].getItems().get(0);
        assertEquals(apk.getAbsolutePath(), entry.getPath());
        assertEquals(124, entry.getType());
        assertEquals(1023, entry.getGroupId());
        // The snapshot size equals the one planted file's 1500 bytes.
        assertEquals(1500L, reported[0].getSize());
    }
}
