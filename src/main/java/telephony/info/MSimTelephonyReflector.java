/*
 * Reaches a multi-SIM phone service through reflection and reads a device ID for two slots from
 * it. The constructor fetches the "phone_msim" system service and its manager class, then records
 * whether multi-SIM is switched on. getDeviceIds relies on both results and returns null when the
 * class is missing, multi-SIM is known to be off, or any reflective call fails.
 */
package telephony.info;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MSimTelephonyReflector {
    public final Class<?> managerClass;
    public final Object service;
    public final int enabledState;

    public MSimTelephonyReflector(final Context context) {
        this.service = context.getSystemService("phone_msim");

        if (this.service != null) {
            Class<?> msimTelephonyClass = null;
            try {
                // A missing class leaves managerClass null, which makes isAvailable false and
                // getDeviceIds return null.
                msimTelephonyClass = Class.forName("android.telephony.MSimTelephonyManager");
            } catch (ClassNotFoundException ignore) {

            }

            this.managerClass = msimTelephonyClass;

            // 1 when multi-SIM is enabled, 0 when disabled, -1 when it cannot be determined
            int state = -1;
            try {
                // If the class was not found, managerClass is null and this line throws, the catch
                // below absorbs it, and state stays -1.
                final Method isMultiSimEnabledMethod = this.managerClass.getMethod("isMultiSimEnabled");
                state = (boolean)isMultiSimEnabledMethod.invoke(this.service) ? 1 : 0;
            } catch (Exception ignore) {

            }
            this.enabledState = state;
        } else {
            this.managerClass = null;
            this.enabledState = -1;
        }
    }

    public final List<String> getDeviceIds() {
        // An unknown state of -1 still tries the lookup; only an explicit 0 skips it.
        if (this.managerClass != null && this.enabledState != 0) {
            try {
                final Method getDeviceIdMethod = this.managerClass.getMethod("getDeviceId", int.class);

                // Slots 0 and 1 are always queried, giving a two-element list whose entries may be
                // null.
                return Arrays.asList(
                        (String) getDeviceIdMethod.invoke(this.service, 0),
                        (String) getDeviceIdMethod.invoke(this.service, 1)
                );
            } catch (Exception ignore) {

            }
        }

        return null;
    }

    public final boolean isAvailable() {
        return this.managerClass != null;
    }
}
