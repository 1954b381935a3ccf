package app.notify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.cache8.FileCache;
import common.media.BlobCodec;

/**
 * The install/upgrade prompt's hub: the app's risk check (handed over at start through BlobCodec),
 * the prompt cadence, the folder of downloaded packages and what the system allows.
 */
public final class PackageChangeReceiver {
    private static final PackageChangeReceiver INSTANCE = new PackageChangeReceiver();

    private final Config config = new Config();
    private final Settings settings = new Settings();

    public static PackageChangeReceiver get() {
        return INSTANCE;
    }

    public static PackageChangeReceiver getInstance() {
        return INSTANCE;
    }

    /** The app's risk check (app.risk.check.BaseRiskCheck), or null before the start set it. */
    public <T> T getRiskCheck() {
        return BlobCodec.getRiskCheck();
    }

    public Config getConfig() {
        return config;
    }

    public Settings getSettings() {
        return settings;
    }

    /** Keeps the package's latest snapshot (its JSON) for the next load. */
    public void store(Context context, app.client.installed.InstalledAppInfo info) {
        app.cache8.PrefStore.putJson(context, info.packageName, info.json);
    }

    /** How often a package is offered again. */
    public static final class Config {
        public long getNormalInterval() {
            return TimeUnit.MINUTES.toMillis(15L);
        }

        public long getPreinstalledInterval() {
            return TimeUnit.HOURS.toMillis(48L);
        }

        public long getRecheckInterval() {
            return TimeUnit.HOURS.toMillis(1L);
        }

        /** Prompts per package version. */
        public int getMaxCount() {
            return 4;
        }

        /** The folder of downloaded packages, under the app's cache. */
        public FileCache getCache() {
            return new FileCache(new File(BlobCodec.getApplication().getCacheDir(), "apk"));
        }

        /** Opens the address in an app on the device that handles it; false when none does. */
        public boolean canOpen(Context context, String url) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (view.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            context.startActivity(view);
            return true;
        }
    }

    /** What the system lets the app do. */
    public static final class Settings {
        /** True when the app may ask the system to install packages. */
        public boolean isAllowed(Context context) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
    }
}
