/*
 * Supplies the OAID by creating an OaidProvider once and caching whether it is supported, then
 * reading the id only when the provider is supported and ready.
 */
package app.oaid.core.supplier;

import android.content.Context;

import com.mobile.securitysdk.deviceid.api.IdSupplier2;
import app.oaid.sdk.core.provider.OaidProvider;
import com.mobile.securitysdk.deviceid.trace.TraceLogger;

public class OaidSupplier implements IdSupplier2 {

    public boolean initialized = false;
    public boolean supported = false;

    public OaidProvider provider;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        // Setup runs only on the first call with a non-null context, and later calls reuse the
        // cached support result.
        if (!initialized) {
            provider = new OaidProvider();
            // init 返回 1 视为支持
            supported = provider.init(context, null) == 1;
            initialized = true;
        }

        TraceLogger.report("getOAID", "isSupported", supported);
        // Returns null rather than reading when support or readiness is missing.
        if (!supported || !provider.isReady()) {
            return null;
        }
        return provider.readId();
    }
}
