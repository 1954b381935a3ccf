/*
 * When rollout flag 1 is enabled, adds SDK details to a bundle: a fixed version string, the
 * attribution count, and the number of entries in the asset directory.
 */
package app.data2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import app.core.device.SdkBridge;
import app.core.device.internal.bundle.BundleHook;
import app.core.device.util.RolloutUtil;

public final class SdkInfoHook implements BundleHook {

    @SuppressLint("LongLogTag")
    @Override
    public final void fillBundle(Bundle bundle, Context ignored) {
        if (null == bundle) return;
        if (!RolloutUtil.isEnabled(SdkBridge.getContext2(), 1)) return;
        bundle.putString("CV_s", "1.7.0");
        bundle.putInt("CS_AC_l", AttributionNotifier.getCount());
        final String[] fileNames = AssetLoader.getAssetDir(SdkBridge.getContext2()).list();
        // A null listing is counted as zero files.
        bundle.putInt("CS_FC_l", fileNames != null ? fileNames.length : 0);
    }
}
