package app.core.di.lookup;

import android.content.Context;

/** The texts of the user agreement and of the privacy policy. */
public interface VersionInfo {
    Companion Companion = new Companion();
    Companion INSTANCE = Companion;

    String getUserAgreementText(Context context);

    String getPrivacyPolicyText(Context context);

    /** The address of the help page. */
    String getHelpLink(Context context);

    /** The address of the page listing the personal information the app collects. */
    String getUrl(Context context);

    /** The device and system the app runs on. */
    default String getDeviceInfo(Context context) {
        return android.os.Build.MODEL + " Android " + android.os.Build.VERSION.RELEASE;
    }

    final class Companion {
        public VersionInfo get() {
            return getInstance();
        }

        public VersionInfo getInstance() {
            return app.privacy.AppEnvironment.INSTANCE;
        }
    }
}
