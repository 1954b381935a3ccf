/*
 * Returns the OAID from ChainedIdHelper, or null when the context is null or the helper reports no
 * support; the support result is sent to TraceLogger before any lookup.
 */
package app.oaid.core.supplier;

import android.content.Context;

import com.mobile.securitysdk.deviceid.api.IdSupplier2;
import com.mobile.securitysdk.deviceid.chain.ChainedIdHelper;
import com.mobile.securitysdk.deviceid.trace.TraceLogger;

/**
 * OAID provider that delegates to ChainedIdHelper
 */
public class ChainedOaidProvider implements IdSupplier2 {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        // The support check runs on every call, so getOaid on the helper is reached only when it
        // returns true.
        boolean supported = ChainedIdHelper.isSupported();
        TraceLogger.report("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return ChainedIdHelper.getOaid(context);
    }
}
