package app.core.di.lookup;

import android.content.Context;

/** The texts of the user agreement and of the privacy policy. */
public interface VersionInfo {
    Companion Companion = new Companion();

    String getUserAgreementText(Context context);

    String getPrivacyPolicyText(Context context);

    /** The device and system the app runs on. */
    default String getDeviceInfo(Context context) {
        return android.os.Build.MODEL + " Android " + android.os.Build.VERSION.RELEASE;
    }

    final class Companion {
        public VersionInfo getInstance() {
            return app.privacy.AppEnvironment.INSTANCE;
        }
    }
}
