package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.apps.TitledIcon;
import app.core.di.lookup.transfer.RequestId;
import app.core.di.lookup.transfer.TransferIntents;
import app.core.di.lookup.transfer.TransferRequest;
import kotlin.Unit;

/** Boost: each listed app's background process is ended in turn, then the result screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivity2Test {

    private static TransferRequest request() {
        return new TransferRequest(new RequestId(Color.BLUE), new RequestId(Color.WHITE), new RequestId(Color.BLACK),
                new RequestId(Color.BLUE), new RequestId(Color.BLUE), new RequestId(Color.BLUE));
    }

    private static Intent intent() {
        Bundle bundle = new Bundle();
        TransferIntents.putRequest(bundle, request());
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity2.class).putExtras(bundle);
    }

    @Test
    public void boostEndsEachListedProcessThenOpensTheResult() {
        SplashActivity2 activity = Robolectric.buildActivity(SplashActivity2.class, intent()).setup().get();
        List<TitledIcon> apps = Arrays.asList(
                new TitledIcon("com.example.game", "Game", new ColorDrawable(Color.RED)),
                new TitledIcon("com.example.chat", "Chat", new ColorDrawable(Color.GREEN)));
        boolean[] done = {false};
        activity.showItem(activity.getBinding(), 0, apps, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        ActivityManager am = activity.getSystemService(ActivityManager.class);
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("com.example.chat", shadowOf(am).getBackgroundPackage());
        assertTrue(done[0]);
    }

    @Test
    public void withNothingRunningTheResultScreenOpensAfterThreeSeconds() {
        SplashActivity2 activity = Robolectric.buildActivity(SplashActivity2.class, intent()).setup().get();
        SplashActivity2.proceed(activity.getBinding(), activity, request(), Arrays.asList());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
