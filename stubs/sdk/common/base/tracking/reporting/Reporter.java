// Stand-in for the app-pay SDK's API handle (the payment app's open SDK, not served by any
// registry). The payment app is not installed unless a test says so; requests are only recorded.
package sdk.common.base.tracking.reporting;

import sdk.common.base.tracking.model.AppContextProvider;

public interface Reporter {
    boolean setAppId(String appId);

    /** Whether the payment app is installed to take a pay request. */
    boolean isEnabled();

    /** Hands a pay request to the payment app; false when it cannot take it. */
    boolean send(AppContextProvider request);
}
