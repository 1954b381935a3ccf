/*
 * Runs a FileSelectionBase for ScanType.UNKNOW and records what its callbacks receive. Creating
 * the anonymous subclass is the only call the test makes, so the constructor is what starts the
 * scan. idle() then runs whatever was posted to the main looper before the assertions. These
 * expect one error equal to SdkStatus.UNDEFINED.code and a single item list that is non-null and
 * empty.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.clean.scan.SdkStatus;
import app.duplicate.DuplicateFinderTest;

/** The fast scan's listener (ScanFragment): a scan type the engine has no controller for ends with its error and no items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileSelectionBaseTest {

    @Test
    public void scanWithoutControllerReportsErrorThenEmptyItems() {
        // The SDK has to be running first; startSdk is the host setup shared with
        // DuplicateFinderTest.
        DuplicateFinderTest.startSdk(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> errors = new ArrayList<>();
        List<ArrayList<CleanItem>> finished = new ArrayList<>();
        new FileSelectionBase(activity, ScanType.UNKNOW) {
            @Override public void onFileFound(String file, long size) { }
            @Override public void onCacheItems(ArrayList<CacheItem> items) { }
            @Override public void onCleanItems(ArrayList<CleanItem> items) { finished.add(items); }
            @Override public void onScanError(ScanType type, int error) { errors.add(error); }
        };
        // Runs the tasks queued on the main looper, so callbacks delivered there have fired before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SdkStatus.UNDEFINED.code, (int) errors.get(0));
        assertEquals(1, finished.size());
        assertNotNull(finished.get(0));
        // Exactly one onCleanItems call, carrying an empty list rather than null.
        assertEquals(0, finished.get(0).size());
    }
}
