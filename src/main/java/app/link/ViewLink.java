package app.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.util.Predicate;
import app.client.installed.InstalledAppInfo;
import app.notify.PackageChangeReceiver;
import app.store.StoreLauncher;

/**
 * Opens a URL for an installed app. The package-change config's canOpen gets the first chance,
 * then an ACTION_VIEW intent is tried, and if starting it throws, StoreLauncher is used with the
 * app info and fallback URL. It can also serve as a Predicate whose argument is the Context.
 */
public class ViewLink implements Predicate {

    public final InstalledAppInfo info;
    public final String url;
    public final String fallbackUrl;

    public ViewLink(String url, InstalledAppInfo info, String fallbackUrl) {
        this.url = url;
        this.info = info;
        this.fallbackUrl = fallbackUrl;
    }

    /**
     * 尝试开启url，失败时使用商城跳转
     */
    public boolean open(Context context) {
        // When canOpen returns true the link counts as handled and no intent is sent.
        if (PackageChangeReceiver.get().getConfig().canOpen(context, url)) {
            return true;
        }

        return tryOpenUrl(context);
    }

    @Override
    public boolean test(Object obj) {
        // The argument is cast directly, so passing anything other than a Context throws
        // ClassCastException.
        return open((Context) obj);
    }

    public final boolean tryOpenUrl(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // NEW_TASK lets the intent start from a non-Activity context, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no activity can handle the URL, the thrown exception sends control to the store
            // fallback, and its result becomes the return value.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 出现失败场景使用商城跳转
            return new StoreLauncher(info, fallbackUrl).launch(context);
        }
    }
}
