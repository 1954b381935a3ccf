package app.risk.check;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import cache.loader.DefaultImageLoader;

import app.StringDecoder;

import app.cache8.FileCache;

import app.data2.CacheStore;
import app.imageloader.transform.ImageLoader;
import app.download.impl.main.checklist.IoUtils3;
import app.imageloader.NotificationProvider;
import app.client.installed.InstalledAppInfo;

import app.notify.NotificationSender;

public abstract class BaseRiskCheck {

    public volatile ImageLoader imageLoader;
    public volatile FileCache cache;

    public abstract String getName();

    public abstract int getLevel();

    public abstract FileCache createCache();

    public IoUtils3 createForActivity(Activity activity, InstalledAppInfo appInfo) {
        return null;
    }

    /** The app's own cancellable install prompt for the package; null leaves it to the default one. */
    public app.imageloader.DialogAction buildConfirm(Activity activity, InstalledAppInfo appInfo) {
        return null;
    }

    /** The app's own prompt that cannot be cancelled; null leaves it to the default one. */
    public app.imageloader.DialogAction buildPlain(Activity activity, InstalledAppInfo appInfo) {
        return null;
    }

    public NotificationProvider createProvider(NotificationSender sender) {
        return null;
    }

    public CacheStore getStore() {
        return null;
    }

    public IoUtils3 createResult(Context context, InstalledAppInfo appInfo) {
        return null;
    }

    public boolean isBeta() {
        return false;
    }

    public boolean isSupported(Context context) {
        return true;
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    public boolean isPackageRisky(Context context, String packageName) {
        return false;
    }

    public boolean isRisky(Context context, InstalledAppInfo appInfo) {
        return false;
    }

    public boolean isExcluded(Context context, InstalledAppInfo appInfo) {
        return false;
    }

    public boolean shouldNotify(Context context, InstalledAppInfo appInfo) {
        return false;
    }

    public boolean canNotify(Context context, NotificationSender sender) {
        return true;
    }

    public Drawable getIcon(Context context) {
        return null;
    }

    public long getIntervalMillis() {
        return TimeUnit.MINUTES.toMillis(15L);
    }

    public long getCacheMillis() {
        return TimeUnit.HOURS.toMillis(48L);
    }

    public long getUpdateInterval() {
        return TimeUnit.HOURS.toMillis(1L);
    }

    public int getPriority() {
        return 4;
    }

    public FileCache getCache() {
        if (cache == null) {
            synchronized (this) {
                if (cache == null) {
                    cache = createCache();

                    if (cache == null) {
                        cache = instantiate(StringDecoder.decode(""));
                    }
                }
            }
        }
        return cache;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            synchronized (this) {
                if (imageLoader == null) {
                    ImageLoader loader = null;

                    // Obtain the loader from a static factory method; fall back to the bundled one on failure
                    try {
                        Class<?> cls = Class.forName(StringDecoder.decode(""));
                        Method method = cls.getDeclaredMethod(StringDecoder.decode(""));

                        loader = (ImageLoader) method.invoke(null);
                    } catch (Exception e) {
                        loader = new DefaultImageLoader();
                    }

                    imageLoader = loader;
                }
            }
        }
        return imageLoader;
    }

    public <T> T instantiate(String className) {
        T result;

        try {
            Class<?> clazz = Class.forName(className);
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            //noinspection unchecked
            result = (T) constructor.newInstance();
        } catch (Exception e) {
            result = null;
        }

        return result;
    }
}
