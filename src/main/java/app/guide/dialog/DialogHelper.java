/*
 * Chooses and wires the install dialog for an app and reports its events. createDialog picks the
 * dialog kind. configureDialog wraps the caller's install and cancel predicates so each click also
 * sends an event carrying an install type and a source path. showDialog runs both and then
 * displays the result. promptUpgrade feeds this path with the app's own package when an update is
 * due.
 */
package app.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.io.File;

import app.imageloader.DialogAction;
import androidx.core.util.Predicate;
import app.client.installed.InstalledAppInfo;
import app.cache8.PluginCache;
import app.notify.PackageChangeReceiver;
import app.risk.check.BaseRiskCheck;
import app.apk.EventBundles;
import app.apk.EventReporter;
import app.state.UpdateTracker;

public class DialogHelper {

    /**
     * Plain packages get a ConfirmDialog. Otherwise the risk check builds one: buildConfirm when
     * canCancel is true and buildPlain when it is false. If it returns null, an ImageDialog is
     * used. In both built-in cases the first constructor argument is the inverse of canCancel.
     */
    public static DialogAction createDialog(Activity activity, InstalledAppInfo info, boolean canCancel) {
        DialogAction result = null;
        if (info.isPlainPackage()) {
            result = new ConfirmDialog(!canCancel, true);
        } else {
            BaseRiskCheck riskCheck = PackageChangeReceiver.getInstance().getRiskCheck();
            result = canCancel ? riskCheck.buildConfirm(activity, info) : riskCheck.buildPlain(activity, info);
            if (result == null) {
                result = new ImageDialog(!canCancel, true);
            }
        }
        return result;
    }

    /**
     * The start's upgrade check: a newer version of this app (its kept snapshot) is offered when
     * UpdateTracker's cadence allows; the install button opens its store page (ViewLink).
     */
    public static Dialog promptUpgrade(Activity activity) {
        android.util.Pair<InstalledAppInfo, app.cache8.AppSnapshot> loaded = app.client.installed.PackageLoader.loadPackageInfo(activity, activity.getPackageName());
        // Returns null when nothing was loaded, there is no update, or UpdateTracker says not to
        // prompt now, so callers must handle a null dialog.
        if (loaded == null || !loaded.first.hasUpdate() || !UpdateTracker.shouldPrompt(activity, loaded.first)) {
            return null;
        }
        InstalledAppInfo info = loaded.first;
        // The start tag is the calling activity's simple class name, and the cancel callback
        // always returns true.
        return showDialog(activity, info, activity.getClass().getSimpleName(), new app.link.ViewLink(info.getStoreUrl(), info, info.getCleanId()), context -> true);
    }

    public static Dialog showDialog(final Activity activity, final InstalledAppInfo info, final String startTag, final Predicate<Context> installCallback, final Predicate<Context> cancelCallback) {

        // showDialog always asks for a cancelable dialog.
        final DialogAction dialog = DialogHelper.createDialog(activity, info, true);

        configureDialog(dialog, activity, startTag, installCallback, cancelCallback, info);

        return dialog.show(activity, info);
    }

    public static void configureDialog(DialogAction dialog, final Context context, final String startTag, final Predicate<Context> installCallback, final Predicate<Context> cancelCallback, final InstalledAppInfo info) {
        final long startTime = dialog.getStartTime();
        // A copy of the package in PluginCache, if there is one, becomes the default reported path
        // in place of info.apkPath.
        final File apk = PluginCache.getInstance(context).getPluginFile(info.packageName);
        String defaultPath = apk == null ? info.apkPath : apk.getAbsolutePath();

        // Source path and install type reported with every dialog event
        String type;

        // The checks run in this order and the first match wins. For gp, webview and dp the path
        // is reset to apkPath. For example, a sideloaded app with a cached plugin file and
        // settings that disallow it reports non_install with the cache file path.
        if (info.isPrefixed()) {
            type = "gp";
            defaultPath = info.apkPath;
        } else {
            if (info.isExternalId()) {
                type = "webview";
                defaultPath = info.apkPath;
            } else if (info.hasAltPrefix()) {
                type = "dp";
                defaultPath = info.apkPath;
            } else if (info.isSideloaded() || info.isStub()) {
                type = PackageChangeReceiver.get().getSettings().isAllowed(context) ? "install" : "non_install";
            } else {
                type = "unknown";
            }
        }

        // The anonymous predicates below can capture only effectively final locals, hence these
        // copies.
        final String finalPath = defaultPath;
        final String finalType = type;

        final Predicate<Context> confirmAction = new Predicate<Context>() {
            @Override
            public boolean test(Context context) {
                // The prompt time is recorded before the caller's callback runs, so it is stored
                // even if the callback throws.
                UpdateTracker.recordNameTime(context, info);

                boolean result = installCallback.test(context);

                // The install event carries the callback's boolean as 1 or 0. Install, cancel and
                // show all use the same event id.
                EventReporter.report(67305333, EventBundles.buildEventBundle(startTime, startTag, finalType, "dialog", "install", result ? 1 : 0, finalPath, info.versionCode, info.packageName, info.installer), true);
                return result;
            }
        };
        final Predicate<Context> cancelAction = new Predicate<Context>() {
            @Override
            public boolean test(Context context) {
                boolean result = cancelCallback.test(context);
                EventReporter.report(67305333, EventBundles.buildEventBundle(startTime, startTag, finalType, "dialog", "cancel", result ? 1 : 0, finalPath, info.versionCode, info.packageName, info.installer), true);
                return result;
            }
        };
        dialog.setInstallAction(confirmAction);
        dialog.setCancelAction(cancelAction);
        // Dismissal shares the cancel wrapper, so it also runs cancelCallback and reports a cancel
        // event.
        dialog.setDismissAction(cancelAction);

        dialog.setShowAction(new Predicate<Context>() {
            @Override
            public boolean test(Context context) {
                // The show event carries only the start time and tag, without the type or path.
                EventReporter.report(67305333, EventBundles.buildShowBundle(startTime, startTag, "dialog"), true);
                return true;
            }
        });
    }
}
