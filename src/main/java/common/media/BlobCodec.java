package common.media;

import android.app.Application;

/** The risk-check layer's set-up: the application and the app's risk check (app.risk.check.BaseRiskCheck) that install prompts consult. */
public final class BlobCodec {
    private static Application application;
    private static Object riskCheck;

    public static synchronized void init(Application app, Object check) {
        application = app;
        riskCheck = check;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getRiskCheck() {
        return (T) riskCheck;
    }

    public static synchronized Application getApplication() {
        return application;
    }
}
