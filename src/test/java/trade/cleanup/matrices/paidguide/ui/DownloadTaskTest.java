/*
 * Shows DownloadTask's dialog twice on a bare Activity, with shared counters for its agree and
 * cancel callbacks. Clicking the continue view must run only agree, and clicking the close view
 * only cancel.
 */
package trade.cleanup.matrices.paidguide.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import trade.cleanup.matrices.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/** The agreement dialog: continuing agrees (goes on to pay), closing cancels. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    @Test
    public void continueAgreesAndCloseCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The assertions read none of these goods fields.
        VipGoods goods = new VipGoods("e1", "g1", "month", "19", "30", "", 30, 0,
                Collections.emptyList(), Collections.emptyList(), null, "", null, null);
        AtomicInteger agreed = new AtomicInteger();
        AtomicInteger cancelled = new AtomicInteger();
        // The callbacks return Unit.INSTANCE because on the Java side they implement Kotlin
        // functions that return Unit.
        new DownloadTask(activity, goods, () -> { agreed.incrementAndGet(); return Unit.INSTANCE; },
                () -> { cancelled.incrementAndGet(); return Unit.INSTANCE; }).show();
        // getLatestDialog gives the dialog shown most recently, so the click goes to this task's
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.vip_continue).performClick();
        assertEquals(1, agreed.get());
        assertEquals(0, cancelled.get());

        // The counters carry over from the first dialog, so agreed should stay 1 while cancelled
        // goes from 0 to 1.
        new DownloadTask(activity, goods, () -> { agreed.incrementAndGet(); return Unit.INSTANCE; },
                () -> { cancelled.incrementAndGet(); return Unit.INSTANCE; }).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.vip_close).performClick();
        assertEquals(1, agreed.get());
        assertEquals(1, cancelled.get());
    }
}
