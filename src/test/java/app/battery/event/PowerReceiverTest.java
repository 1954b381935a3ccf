/*
 * Drives the charger receiver declared in the manifest with sticky battery broadcasts and
 * plug/unplug broadcasts. The looper is paused, so idle() is what delivers each broadcast, and the
 * shadow clock is moved forward between the two plug events. An Observer on the ChargeNotifier
 * singleton captures the reported array, and tearDown removes it so it does not outlive the test.
 */
package app.battery.event;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Observer;

import app.prefs.cache.CachedPreferences;

/** The charger receiver (from the manifest) counts charges and reports the battery change between two plug events. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PowerReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private int[] reported;
    private final Observer observer = (o, arg) -> reported = (int[]) arg;

    @After
    public void tearDown() {
        ChargeNotifier.getInstance().deleteObserver(observer);
    }

    private void battery(int level) {
        // The level is reported against a scale of 50, so 20 gives 40% and 35 gives 70%, the first
        // two values expected.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 50));
    }

    @Test
    public void plugThenUnplugReportsTheLevelsAndSecondsBetween() {
        // Clearing the "odin" preferences makes the "c_c" charge count start from zero, so the
        // expected 1 comes from this test alone.
        CachedPreferences.open(app, "odin", 0).edit().clear().commit();
        ChargeNotifier.getInstance().addObserver(observer);

        battery(20);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // These 120 seconds of shadow clock time are the third value in the reported array.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(120));
        battery(35);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();

        // 40% then 70%, 120 s apart, ending unplugged; one charge counted
        assertArrayEquals(new int[]{40, 70, 120, 1}, reported);
        assertEquals(1, CachedPreferences.open(app, "odin", 0).getInt("c_c", 0));
    }
}
