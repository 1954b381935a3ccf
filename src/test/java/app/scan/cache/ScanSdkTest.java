/*
 * Checks the scan SDK's gate on its start state. A scan before start is refused with SDK_NOT_INIT.
 * After start, an UNKNOW scan ends with an UNDEFINED error and an empty group list. Before each
 * test, the SDK's static initState counter is set back to -1 by reflection, because the singleton
 * keeps its state across tests in the same sandbox.
 */
package app.scan.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.alias.item.CacheItem;
import app.clean.scan.CleanError;
import app.clean.scan.ScanType;
import app.clean.scan.SdkStatus;
import app.duplicate.DuplicateFinderTest;
import app.providers.FileScanListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanSdkTest {

    /**
     * Keeps error codes in the order they arrive and the list from the last onScanFinished, and
     * ignores the other callbacks. ScanSdkStartupTest uses it as well.
     */
    static final class Recorder implements FileScanListener {
        final List<Integer> errors = new ArrayList<>();
        ArrayList<CacheItem> groups;
        @Override public void onStatusChanged(ScanType t, SdkStatus s, boolean slim) { }
        @Override public void onItemFound(ScanType t, String path, long size, Bundle b) { }
        @Override public void onFinished(ScanType t, int groups) { }
        @Override public void onError(CleanError e) { errors.add(e.getCode()); }
        @Override public void onScanFinished(ScanType t, ArrayList<CacheItem> list, boolean done) { groups = list; }
    }

    @Before
    public void resetSdk() throws Exception {
        // The SDK object outlives one test in the same sandbox: put it back to "not started".
        java.lang.reflect.Field state = ScanSdk.class.getDeclaredField("initState");
        // setAccessible lets the read go through whatever the field's visibility is.
        state.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicInteger) state.get(null)).set(-1);
    }

    @Test
    public void scanIsRefusedBeforeStartAndEndsWithoutControllerAfter() {
        Recorder before = new Recorder();
        ScanSdk.INSTANCE.scan(ScanType.UNKNOW, before);
        // The refusal is checked without idling the looper, so it must reach the listener during
        // the scan call itself.
        assertEquals(SdkStatus.SDK_NOT_INIT.code, (int) before.errors.get(0));

        DuplicateFinderTest.startSdk(RuntimeEnvironment.getApplication());
        Recorder after = new Recorder();
        ScanSdk.INSTANCE.scan(ScanType.UNKNOW, after);
        // After start, the answer is only checked once the main looper has been drained, unlike
        // the refusal above.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SdkStatus.UNDEFINED.code, (int) after.errors.get(0));
        assertNotNull(after.groups);
        assertEquals(0, after.groups.size());
    }
}
