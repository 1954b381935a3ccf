package common.media;

import android.app.Application;

import app.monitor.StateMonitor;

/** The risk-check layer's set-up: the application and the app's risk check (app.risk.check.BaseRiskCheck) that install prompts consult; it starts the device-status monitor. */
public final class BlobCodec {
    private static Application application;
    private static Object riskCheck;

    public static synchronized void init(Application app, Object check) {
        application = app;
        riskCheck = check;
        // the risk layer's device-status monitor (device checks on USB, network and time changes)
        StateMonitor.start(app);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getRiskCheck() {
        return (T) riskCheck;
    }

    public static synchronized Application getApplication() {
        return application;
    }
}
