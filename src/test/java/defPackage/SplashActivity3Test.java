/*
 * Drives SplashActivity3 through its result state and its countdown to GoodsPurchaseActivity.
 * After setup the spinner is visible. The test removes message 0 from the screen's handler and
 * calls showProgressState directly, so the state it checks is set by the test alone. The main
 * looper's fake clock is then advanced, and the launch and finish are read from the Robolectric
 * shadow.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.base.resources.ResIdsE;

/** Speed result: the result state is shown and the countdown opens the purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivity3Test {

    @Test
    public void showsTheResultStateThenCountsDownToThePurchaseScreen() {
        SplashActivity3 activity = Robolectric.buildActivity(SplashActivity3.class).setup().get();
        assertEquals(View.VISIBLE, activity.getBinding().spinner.getVisibility());

        // the first state's highlight colours are hidden strings, so the test shows the third state itself
        activity.handler.removeMessages(0);
        // Calls showProgressState(85, 2). State index 2 is the third state: it hides the spinner
        // and labels the retry button with ResIdsE.actionHigh.
        activity.showProgressState(85, 2);
        assertEquals(View.GONE, activity.getBinding().spinner.getVisibility());
        assertEquals(activity.getString(ResIdsE.actionHigh), activity.getBinding().retryButton.getText().toString());

        // Seven seconds of looper time pass at once without real waiting, which covers the
        // countdown before the purchase screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GoodsPurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelOpensThePurchaseScreenAtOnce() {
        SplashActivity3 activity = Robolectric.buildActivity(SplashActivity3.class).setup().get();
        // No idling is needed here, because the cancel click records the purchase screen's start
        // right away.
        activity.getBinding().cancelButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsPurchaseActivity.class.getName(), next.getComponent().getClassName());
    }
}
