package app.scan7;

import android.content.Context;

import androidx.fragment.app.Fragment;

import defPackage.LoadingActivity;

import app.core.di.lookup.transfer.TransferRequest;
import app.core.di.lookup.CoolDownScanner;

public final class CoolDownLauncher implements CoolDownScanner {

    public static final CoolDownLauncher INSTANCE = new CoolDownLauncher();

    @Override
    public void startPaidCoolDownScanningActivity(Context context, TransferRequest transferRequest) {
        LoadingActivity.companion.launch(context, transferRequest);
    }

    @Override
    public Fragment getFragment() {
        return CoolDownScanningFragment.companion.createFragment();
    }
}
