/*
 * Builds MenuActivity2, waits for its view model to publish the running processes and checks that
 * the adapter shows the same count. For an empty list, it also checks that the empty view has left
 * its loading state. A click on the container finishes the activity.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Process list: loads the running apps in the background and shows the list (or its empty state). */
@RunWith(RobolectricTestRunner.class)
public class MenuActivity2Test {

    @Test
    public void loadsTheRunningAppsThenLeavesTheLoadingState() throws InterruptedException {
        MenuActivity2 activity = Robolectric.buildActivity(MenuActivity2.class).setup().get();
        // Runs up to 100 rounds of 50 ms, about five seconds. A final idle after the loop delivers
        // a value set late to the adapter.
        for (int i = 0; i < 100 && activity.getViewModel().getRunningProcesses().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        int listed = activity.getViewModel().getRunningProcesses().getValue().size();
        assertEquals(listed, activity.getBinding().recycler.getAdapter().getItemCount());
        // The loading check on the empty view applies only when no processes were listed.
        if (listed == 0) {
            assertFalse(activity.getBinding().empty.isLoading());
        }
    }

    @Test
    public void tappingOutsideTheListClosesIt() {
        MenuActivity2 activity = Robolectric.buildActivity(MenuActivity2.class).setup().get();
        activity.getBinding().container.performClick();
        assertTrue(activity.isFinishing());
    }
}
