// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk, not served by any registry).
// It never reaches a carrier: login is refused (code 6002) unless a test's own call to
// setLoginAcceptedForTest accepts it (code 6000 with the token the test gives).
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    private static volatile boolean initSuccess;
    private static volatile boolean loginAccepted;
    private static volatile String tokenForTest = "";
    private static volatile JVerifyUIConfig portraitConfig;

    /** Only tests call this. */
    public static void setLoginAcceptedForTest(boolean accepted, String token) {
        loginAccepted = accepted;
        tokenForTest = token == null ? "" : token;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        initSuccess = context != null;
        if (callback != null) {
            callback.onResult(initSuccess ? 8000 : 8004, initSuccess ? "init success" : "init failed");
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
    }

    public static JVerifyUIConfig getCustomUIConfig() {
        return portraitConfig;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener pageListener) {
        if (pageListener != null) {
            pageListener.onEvent(2, "auth page shown");
        }
        if (listener == null) {
            return;
        }
        if (!initSuccess) {
            listener.onResult(2016, "not initialised", "");
        } else if (loginAccepted) {
            listener.onResult(6000, tokenForTest, "CM");
        } else {
            listener.onResult(6002, "login refused", "");
        }
    }
}
