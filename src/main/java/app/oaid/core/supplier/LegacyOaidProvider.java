/*
 * Returns the OAID from LegacyIdHelper, or null for a null context or when unsupported; here the
 * support check itself needs the context.
 */
package app.oaid.core.supplier;

import android.content.Context;

import com.mobile.securitysdk.deviceid.api.IdSupplier2;
import com.mobile.securitysdk.deviceid.legacy.LegacyIdHelper;
import com.mobile.securitysdk.deviceid.trace.TraceLogger;

/**
 * OAID provider that delegates to LegacyIdHelper
 */
public class LegacyOaidProvider implements IdSupplier2 {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = LegacyIdHelper.isSupported(context);
        // Reported before the early return, so an unsupported result is still traced.
        TraceLogger.report("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return LegacyIdHelper.getOaid(context);
    }
}
