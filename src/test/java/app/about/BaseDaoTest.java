/*
 * Drives the BaseDao delete confirmation in a Robolectric activity and checks both outcomes in one
 * run. Confirm runs the action once and removes the fragment; a second dialog's cancel adds no run
 * and detaches it. One shared counter spans both dialogs.
 */
package app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The delete confirmation of the junk list: confirm runs the action once and closes; cancel closes without it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseDaoTest {

    private static BaseDao show(FragmentActivity activity, int[] runs) {
        // The one-element array lets the lambda raise a count that the test reads afterward.
        BaseDao dialog = new BaseDao("title", "message", () -> runs[0]++);
        dialog.show(activity.getSupportFragmentManager(), "confirm");
        // Running the pending transactions and idling the main looper finishes showing the dialog
        // before its binding is read.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void confirmRunsActionAndCancelDoesNot() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] runs = {0};
        BaseDao confirm = show(activity, runs);
        assertEquals("title", confirm.getBinding().title.getText().toString());
        assertTrue(confirm.getBinding().confirmButton.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("confirm"));

        BaseDao cancel = show(activity, runs);
        cancel.getBinding().cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still 1, because the count carries over from the confirm step and cancel adds none.
        assertEquals(1, runs[0]);
        assertFalse(cancel.isAdded());
    }
}
