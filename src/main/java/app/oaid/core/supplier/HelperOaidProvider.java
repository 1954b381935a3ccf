/*
 * Returns the OAID from OaidHelper when the context is non-null and the helper reports support,
 * and null otherwise; the support flag is traced under the getOAID event first.
 */
package app.oaid.core.supplier;

import android.content.Context;

import com.mobile.securitysdk.deviceid.api.IdSupplier2;
import com.mobile.securitysdk.deviceid.helper.OaidHelper;
import com.mobile.securitysdk.deviceid.trace.TraceLogger;

/**
 * OAID provider that delegates to OaidHelper
 */
public class HelperOaidProvider implements IdSupplier2 {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = OaidHelper.isSupported();
        // Traced before the early return, so unsupported cases are still reported.
        TraceLogger.report("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OaidHelper.getOaid(context);
    }
}
