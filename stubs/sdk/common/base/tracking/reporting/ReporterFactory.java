// Stand-in for the app-pay SDK's factory (the payment app's open SDK, not served by any registry).
// The payment app counts as absent unless a test's own call installs it; nothing here pays.
package sdk.common.base.tracking.reporting;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sdk.common.base.tracking.model.AppContextProvider;

public final class ReporterFactory {
    private static volatile boolean appInstalled;
    private static final List<AppContextProvider> sent = new ArrayList<>();

    private ReporterFactory() {
    }

    /** For tests only: whether the payment app counts as installed. */
    public static void setAppInstalledForTest(boolean installed) {
        appInstalled = installed;
    }

    /** The pay requests handed to the payment app so far. */
    public static synchronized List<AppContextProvider> getSentRequests() {
        return new ArrayList<>(sent);
    }

    public static Reporter create(Context context, String appId, boolean checkSignature) {
        return new Reporter() {
            private String registeredAppId = appId;

            @Override
            public boolean setAppId(String id) {
                registeredAppId = id;
                return id != null;
            }

            @Override
            public boolean isEnabled() {
                return appInstalled;
            }

            @Override
            public boolean send(AppContextProvider request) {
                if (!appInstalled || request == null || registeredAppId == null) {
                    return false;
                }
                synchronized (ReporterFactory.class) {
                    sent.add(request);
                }
                return true;
            }
        };
    }
}
