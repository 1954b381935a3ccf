/*
 * Reads device IDs for two SIM slots on builds that number their slots with Gemini constants. The
 * constructor resolves both slot indexes from static fields, trying Phone first and PhoneConstants
 * second. readMtkDeviceIds builds the extended telephony manager from the stored context and
 * passes it to readDeviceIds, which calls a per-slot method with those two indexes. Every lookup
 * failure becomes -1 or null rather than an exception.
 */
package telephony.info;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class SimSlotProbe {

    public final Context context;
    public final int sim1Index;
    public final int sim2Index;

    public SimSlotProbe(final Context context) {
        this.context = context;

        // The Gemini slot constants live on Phone or, on other builds, on PhoneConstants.
        final int gemini1;
        {
            gemini1 = readStaticInt("com.android.internal.telephony.Phone", "GEMINI_SIM_1");
            // A negative value means the class or field is missing, so PhoneConstants is tried
            // next; if that also fails, both indexes become -1.
            if (gemini1 < 0) {
                final int geminiAlt1 = readStaticInt("com.android.internal.telephony.PhoneConstants", "GEMINI_SIM_1");

                this.sim1Index = geminiAlt1 < 0 ? -1 : geminiAlt1;
                this.sim2Index = geminiAlt1 < 0 ? -1 : readStaticInt("com.android.internal.telephony.PhoneConstants", "GEMINI_SIM_2");
            } else {
                this.sim1Index = gemini1;
                // sim2Index is read only from the class that supplied sim1Index; if that read
                // alone fails, sim2Index is -1 while sim1Index stays valid.
                this.sim2Index = readStaticInt("com.android.internal.telephony.Phone", "GEMINI_SIM_2");
            }
        }
    }

    /**
     * Returns the value of a public static int field, or -1 on any failure such as a missing
     * class, a missing field or a non-int value. A real constant equal to -1 cannot be told apart
     * from a failure.
     */
    public static int readStaticInt(final String className, final String fieldName) {
        try {
            final Class<?> klass = Class.forName(className);
            final Field field = klass.getField(fieldName);
            field.setAccessible(true);

            return (int)field.get(null);
        } catch (Exception e) {
            return -1;
        }
    }

    public final List<String> readDeviceIds(final Class<?> telephonyManagerClass,
                                            final Object tmInstance,
                                            final String methodName) {
        try {
            // The stored indexes are passed as they are, even when one is -1; any lookup or
            // invocation failure returns null instead of a partial list.
            final Method getDeviceIdMethod = telephonyManagerClass.getMethod(methodName, int.class);

            return Arrays.asList(
                    (String)getDeviceIdMethod.invoke(tmInstance, this.sim1Index),
                    (String)getDeviceIdMethod.invoke(tmInstance, this.sim2Index)
            );
        } catch (Exception e) {
            return null;
        }
    }

    public final List<String> readMtkDeviceIds() {
        final String className = "com.mediatek.telephony.TelephonyManagerEx";
        try {
            final Class<?> telephonyManagerExClass = Class.forName(className);
            // A constructor taking a Context must exist; if it does not, the exception is caught
            // and null is returned.
            final Constructor<?> constructorAsContext = telephonyManagerExClass.getDeclaredConstructor(Context.class);
            final Object tmInstance = constructorAsContext.newInstance(context);

            return readDeviceIds(telephonyManagerExClass, tmInstance, "getDeviceId");
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean hasGeminiSims() {
        // Only sim1Index is checked, so sim2Index may still be -1 when this returns true.
        return this.sim1Index >= 0;
    }
}
