/*
 * Inflates the cool-down layout and refreshes the temperature text each time the fragment resumes.
 * A tap on the button starts the paid cool-down screen with a TransferRequest built from the tab's
 * colour resources.
 */
package app.scan7;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.apps.FloatFormatter;
import app.core.di.lookup.transfer.OrderId;
import app.core.di.lookup.transfer.RequestId;
import app.core.di.lookup.transfer.TransferRequest;
import trade.cleanup.matrices.R;

/**
 * Cool-down tab: shows the battery temperature the system reports and starts the cool-down scan.
 */
public final class CoolDownScanningFragment extends Fragment {
    public static final Companion companion = new Companion();

    public static final class Companion {
        /**
         * Gives a new instance on each call.
         */
        public CoolDownScanningFragment createFragment() {
            return new CoolDownScanningFragment();
        }
    }

    /** Battery temperature in degrees Celsius from the sticky battery broadcast, or null when none was sent. */
    public static Float readBatteryTemperature(Context context) {
        // Registering a null receiver only returns the last sticky battery intent and registers
        // nothing, so there is nothing to unregister.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A missing extra gives null, not zero; a reported value of 365 becomes 36.5.
        if (battery == null || !battery.hasExtra(BatteryManager.EXTRA_TEMPERATURE)) {
            return null;
        }
        // the extra is in tenths of a degree
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tools_fragment_cool_down, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.cool_down_button).setOnClickListener(v -> {
            Context context = v.getContext();
            int text = ContextCompat.getColor(context, R.color.tools_cool_down_text);
            // The four OrderId values carry colour resource ids as they are, while the two
            // RequestId values carry colours already resolved from the card and text resources.
            CoolDownLauncher.INSTANCE.startPaidCoolDownScanningActivity(context, new TransferRequest(
                    new OrderId(R.color.tools_cool_down_background), new RequestId(ContextCompat.getColor(context, R.color.tools_cool_down_card)),
                    new RequestId(text), new OrderId(R.color.tools_cool_down_background),
                    new OrderId(R.color.tools_cool_down_card), new OrderId(R.color.tools_cool_down_text)));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read in onResume rather than once at creation, so the figure is fresh each time the tab
        // comes back.
        Float temperature = readBatteryTemperature(requireContext());
        TextView value = requireView().findViewById(R.id.cool_down_temperature);
        value.setText(temperature == null ? "--" : FloatFormatter.format(temperature));
    }
}
