/*
 * Counts SIM slots and reads one device ID per slot through TelephonyManager. The constructor
 * takes the count from getPhoneCount on API 23 and above, and from the maximum active subscription
 * count on older releases. getDeviceIds calls the per-slot getDeviceId directly on newer APIs and
 * through reflection on older ones. Devices with fewer than two slots, or with an unknown count,
 * get null.
 */
package telephony.info;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static android.content.Context.TELEPHONY_SERVICE;
import static android.os.Build.VERSION.SDK_INT;
import static android.os.Build.VERSION_CODES.LOLLIPOP_MR1;
import static android.os.Build.VERSION_CODES.M;

public final class MultiSimInfo {
    public final int phoneCount;
    public final TelephonyManager telephonyManager;

    @TargetApi(LOLLIPOP_MR1)
    public MultiSimInfo(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
        if (SDK_INT >= M) {
            this.phoneCount = telephonyManager.getPhoneCount();
        } else {
            int subscriptions = -1;
            try {
                // SubscriptionManager arrives in API 22; on older releases this call raises an
                // Error, which is caught here so the count stays -1.
                subscriptions = SubscriptionManager.from(context).getActiveSubscriptionInfoCountMax();
            } catch (Error ignore) {

            }
            this.phoneCount = subscriptions;
        }
    }

    public final List<String> getDeviceIds() {
        // A count of 1, 0 or -1 returns null, so callers only ever receive lists for two or more
        // slots.
        if (this.phoneCount > 1) {
            final List<String> deviceIds = new ArrayList<>(this.phoneCount);

            if (SDK_INT >= M) {
                for (int i = 0; i < phoneCount; i++) {
                    deviceIds.add(telephonyManager.getDeviceId(i));
                }
            } else {
                // If a reflective call fails partway, the IDs read so far are still returned, so
                // the list can be shorter than phoneCount.
                try {
                    final Method getDeviceIdMethod = TelephonyManager.class.getMethod("getDeviceId", int.class);
                    for (int i = 0; i < phoneCount; ++i) {
                        deviceIds.add((String)getDeviceIdMethod.invoke(telephonyManager, i));
                    }
                } catch (Exception ignore) {
                    // ignored
                }
            }

            return deviceIds;
        } else {
            return null;
        }
    }

    public final boolean hasMultipleSims() {
        return this.phoneCount > 1;
    }
}
