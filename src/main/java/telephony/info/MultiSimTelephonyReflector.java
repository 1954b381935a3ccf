/*
 * Reaches a multi-SIM telephony manager class through reflection, storing up to two per-slot
 * instances at construction so later calls can query them. If the class is absent or any lookup
 * fails, managerClass stays null, and the query methods then return null or false.
 */
package telephony.info;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MultiSimTelephonyReflector {
    public final Class<?> managerClass;
    public final Object[] simManagers = new Object[2];

    public MultiSimTelephonyReflector() {
        Class<?> klass = null;
        try {
            klass = Class.forName("android.telephony.MultiSimTelephonyManager");
            final Method getDefaultMethod = klass.getMethod("getDefault", int.class);
            getDefaultMethod.setAccessible(true);
            for (int i = 0; i < this.simManagers.length; ++i) {
                try {
                    this.simManagers[i] = getDefaultMethod.invoke(null, i);
                } catch (InvocationTargetException e) {
                    // An out-of-bounds cause means the slot index exceeds the device's slot count,
                    // so the loop stops and keeps the slots already filled; any other cause
                    // reaches the outer handler.
                    if (!(e.getCause() instanceof ArrayIndexOutOfBoundsException)) {
                        throw e;
                    }
                    break;
                }
            }
        } catch (ClassNotFoundException ignore) {

        } catch (Exception ignore) {
            // Clearing the class makes a partly filled simManagers array unusable to both query
            // methods.
            klass = null;
        }

        this.managerClass = klass;
    }

    public final List<String> getDeviceIds() {
        if (this.managerClass != null) {
            try {
                final Method getDeviceIdMethod = this.managerClass.getMethod("getDeviceId");
                final List<String> result = new ArrayList<>();

                for (Object simManager : simManagers) {
                    if (simManager != null) {
                        // Only filled slots contribute, so a single-slot device yields a
                        // one-element list.
                        result.add((String) getDeviceIdMethod.invoke(simManager));
                    }
                }

                return result;
            } catch (Exception ignore) {
                // ignored
            }
        }

        // Null, unlike an empty list, signals that reflection was unavailable or failed.
        return null;
    }

    public final boolean hasAnyManager() {
        return this.managerClass != null && (this.simManagers[0] != null || this.simManagers[1] != null);
    }
}
