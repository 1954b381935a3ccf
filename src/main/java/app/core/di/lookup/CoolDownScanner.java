package app.core.di.lookup;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.core.di.lookup.transfer.TransferRequest;

/** The cool-down feature as other modules reach it: its scan screen and its tab fragment. */
public interface CoolDownScanner {
    void startPaidCoolDownScanningActivity(Context context, TransferRequest transferRequest);

    Fragment getFragment();
}
