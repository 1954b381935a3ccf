/*
 * Returns the OAID through Action. It initializes Action with the first non-null context this
 * instance sees, then checks support, reports it to TraceLogger and fetches the value, with null
 * for a null context or no support.
 */
package app.oaid.core.supplier;

import android.content.Context;

import com.mobile.securitysdk.deviceid.api.IdSupplier2;
import device.id.sdk.client.entry.Action;
import com.mobile.securitysdk.deviceid.trace.TraceLogger;

/**
 * OAID provider that initializes IdProvider once and delegates to it
 */
public class DefaultOaidProvider implements IdSupplier2 {
    public boolean initialized = false;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        // Init runs once per instance; the flag is set only after init returns, so an init that
        // throws leaves it false and is retried next call.
        if (!initialized) {
            Action.init(context);
            initialized = true;
        }
        boolean supported = Action.isSupported();
        TraceLogger.report("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return Action.getOuid(context);
    }
}
