/*
 * Drives the cool-down tab of MainActivity: a sticky battery broadcast supplies the temperature
 * that is shown, and the tab's button opens the loading screen.
 */
package app.scan7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.apps.FloatFormatter;
import defPackage.LoadingActivity;
import defPackage.MainActivity;
import trade.cleanup.matrices.R;

/** Cool-down tab of the main screen: shows the battery temperature from the sticky battery broadcast and starts the scan. */
@RunWith(RobolectricTestRunner.class)
public class CoolDownScanningFragmentTest {

    @Test
    public void showsTheBatteryTemperatureAndStartsTheCoolDownScan() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 372 is shown as 37.2. The
        // broadcast is sticky and is sent before the tab is opened.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 372));
        activity.findViewById(R.id.ui_main_cool).performClick();

        TextView value = activity.findViewById(R.id.cool_down_temperature);
        assertEquals(FloatFormatter.format(37.2f), value.getText().toString());

        activity.findViewById(R.id.cool_down_button).performClick();
        // The shadow records the intents the activity starts, and the next one must target
        // LoadingActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
    }
}
