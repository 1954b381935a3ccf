// Stand-in for Tinker's installer (TinkerInstaller; renamed hotfix.*, not served). install keeps
// the app's reporters, listener and upgrade step; a received patch is checked by the listener,
// applied by the upgrade step and its result told to the patch reporter and the result class.
package hotfix.sdk.patch.loader.install;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;

import java.io.File;

import hotfix.loader.reporter.patch.base.BasePatchReporter;
import hotfix.sdk.patch.loader.AppContextProvider.ResultListener;
import hotfix.sdk.patch.loader.context.AppContextProvider;
import hotfix.sdk.patch.loader.upgrade.BlobCodec;

/**
 * initialize stores the parts on the shared instance; onReceiveUpgradePatch returns false when a
 * part is unset, else checks and applies the patch on the calling thread and returns the result,
 * unlike Tinker, whose listener starts a separate patch service.
 */
public final class IoUtils3 {

    public static AppContextProvider initialize(ApplicationLike appLike, Object loadReporter, BasePatchReporter patchReporter,
                                                ResultListener listener, Class<?> resultService, BlobCodec upgradePatch) {
        AppContextProvider tinker = AppContextProvider.getInstance(appLike.getApplication());
        tinker.loadReporter = loadReporter;
        tinker.patchReporter = patchReporter;
        tinker.listener = listener;
        tinker.resultService = resultService;
        tinker.upgradePatch = upgradePatch;
        return tinker;
    }

    public static boolean onReceiveUpgradePatch(Context context, String path) {
        AppContextProvider tinker = AppContextProvider.getInstance(context);
        if (tinker.listener == null || tinker.patchReporter == null || tinker.upgradePatch == null) {
            return false;
        }
        File patch = new File(path);
        int code = tinker.listener.onPatchReceived(path);
        if (code != hotfix.sdk.patch.loader.AppContextProvider.OK) {
            tinker.patchReporter.onPatchError(patch, code);
            return false;
        }
        long start = SystemClock.elapsedRealtime();
        boolean success = tinker.upgradePatch.tryPatch(context, patch, tinker.patchReporter);
        tinker.patchReporter.onPatchResult(patch, success, SystemClock.elapsedRealtime() - start);
        if (tinker.resultService != null) {
            try {
                tinker.resultService.getMethod("onPatchResult", File.class, boolean.class).invoke(null, patch, success);
            } catch (Exception ignored) {
            }
        }
        return success;
    }
}
