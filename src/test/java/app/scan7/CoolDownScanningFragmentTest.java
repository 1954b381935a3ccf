package app.scan7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.apps.FloatFormatter;
import defPackage.LoadingActivity;
import trade.cleanup.matrices.R;

/** Cool-down tab: shows the battery temperature from the sticky battery broadcast and starts the scan. */
@RunWith(RobolectricTestRunner.class)
public class CoolDownScanningFragmentTest {

    @Test
    public void showsTheBatteryTemperatureAndStartsTheCoolDownScan() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 372));
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CoolDownLauncher.INSTANCE.getFragment()).commitNow();

        TextView value = activity.findViewById(R.id.cool_down_temperature);
        assertEquals(FloatFormatter.format(37.2f), value.getText().toString());

        activity.findViewById(R.id.cool_down_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
    }
}
