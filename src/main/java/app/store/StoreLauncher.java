package app.store;

import android.content.Context;
import android.text.TextUtils;

import app.client.installed.InstalledAppInfo;
import app.notify.PackageChangeReceiver;

/** Opens the package's page in an app store (its market address), else the fallback address. */
public final class StoreLauncher {
    private final InstalledAppInfo info;
    private final String fallbackUrl;

    public StoreLauncher(InstalledAppInfo info, String fallbackUrl) {
        this.info = info;
        this.fallbackUrl = fallbackUrl;
    }

    public boolean launch(Context context) {
        PackageChangeReceiver.Config opener = PackageChangeReceiver.get().getConfig();
        return opener.canOpen(context, info.getAppKey()) || (!TextUtils.isEmpty(fallbackUrl) && opener.canOpen(context, fallbackUrl));
    }
}
