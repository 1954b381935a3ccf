/*
 * Implements the main module's service. It reads the app version from the package manager and
 * opens the about screen by class name. The agreement, privacy, third-party and
 * personal-information pages go through WebPageActivity's launcher, with URLs taken from other
 * providers.
 */
package trade.cleanup.matrices.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import app.privacy.PolicyTextProvider;
import defPackage.WebPageActivity;
import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

/** The main module's service: the app's version, its about page and its policy pages. */
final class MainService implements CleanupMatrixWPService {

    @Override
    public String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName and a missing package are both answered with "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void startAboutUsActivity(Context context) {
        // The about screen is named by a string, so renaming that class breaks this call without
        // any compile error.
        Intent intent = new Intent().setClassName(context, "defPackage.AboutActivity");
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an activity needs NEW_TASK, or the
            // platform throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void startUserAgreementActivity(Context context) {
        WebPageActivity.launcher.launch(context, PolicyTextProvider.INSTANCE.getUserAgreementUrl(context), true);
    }

    @Override
    public void startPrivacyPolicyActivity(Context context) {
        WebPageActivity.launcher.launch(context, PolicyTextProvider.INSTANCE.getPrivacyPolicyUrl(context), true);
    }

    @Override
    public void startThirdPartyInfoManifestActivity(Context context) {
        // The URL is the provider's getDeviceKey, which AppDeviceInfo answers with the third-party
        // link string.
        WebPageActivity.launcher.launch(context, app.core.di.lookup.DeviceInfoProvider.INSTANCE.get().getDeviceKey(context), true);
    }

    @Override
    public void startPersonalInfoManifestActivity(Context context) {
        WebPageActivity.launcher.launch(context, app.core.di.lookup.VersionInfo.Companion.getInstance().getUrl(context), true);
    }
}
