/*
 * Launches LoadingActivity through its companion with a TransferRequest of six colour ids, builds
 * it from the recorded intent and expects three rows in its card. Advancing the main looper by
 * twelve seconds lets the scheduled row work run. After that, the activity has started
 * SplashActivity2 and is finishing.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.core.di.lookup.transfer.RequestId;
import app.core.di.lookup.transfer.TransferRequest;

/** Cool-down: the three scan rows animate one after another, then the boost screen takes over. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Test
    public void rowsRunInTurnThenTheBoostScreenOpens() {
        TransferRequest request = new TransferRequest(new RequestId(Color.BLUE), new RequestId(Color.WHITE),
                new RequestId(Color.BLACK), new RequestId(Color.BLUE), new RequestId(Color.BLUE), new RequestId(Color.BLUE));
        LoadingActivity.companion.launch(RuntimeEnvironment.getApplication(), request);
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        assertEquals(3, activity.getBinding().card.getChildCount());

        // idleFor moves the looper clock forward and runs every message due within twelve seconds,
        // so the test does not wait in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashActivity2.class.getName(), next.getComponent().getClassName());
        // Starting the next screen must also finish this one.
        assertTrue(activity.isFinishing());
    }
}
