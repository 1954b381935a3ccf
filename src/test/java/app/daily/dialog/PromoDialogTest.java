/*
 * Opens PromoDialog with auto-dismiss on an AppCompat activity and checks its title and message
 * views. It then taps the content view and advances the main looper by three seconds. The callback
 * log proves the event order: shown, then confirmed, then hidden with actionTaken true because of
 * the earlier tap.
 */
package app.daily.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.about.DrawableIds;

/** Daily promo: the dialog shows its texts, a tap on it is the user's yes, and it closes by itself after 3 s. */
@RunWith(RobolectricTestRunner.class)
public class PromoDialogTest {

    @Test
    public void promoShowsItsTextsTakesATapAndClosesItself() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Collects callback events in the order they arrive, so one equality check covers both
        // which events fired and their sequence.
        List<String> events = new ArrayList<>();
        PromoDialog dialog = new PromoDialog(activity, "Offer", "Half price today");
        dialog.listener = new PromoDialog.Callback() {
            @Override public void onShow() { events.add("show"); }
            @Override public void onConfirm() { events.add("confirm"); }
            @Override public void onHide(boolean actionTaken) { events.add("hide " + actionTaken); }
        };

        dialog.showAutoDismiss();
        assertTrue(dialog.isShowing());
        assertEquals("Offer", ((TextView) dialog.findViewById(DrawableIds.TITLE)).getText().toString());
        assertEquals("Half price today", ((TextView) dialog.findViewById(DrawableIds.MESSAGE)).getText().toString());

        dialog.contentView.performClick();
        // Moves the looper's clock forward three seconds and runs any delayed work posted within
        // that time, including the automatic close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isShowing());
        assertEquals(List.of("show", "confirm", "hide true"), events);
    }
}
