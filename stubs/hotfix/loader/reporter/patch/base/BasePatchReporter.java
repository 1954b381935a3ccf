// Stand-in for Tinker's default patch reporter (renamed hotfix.*; Tinker is not served): the
// installer stand-in tells it how applying a patch went; this base only logs.
package hotfix.loader.reporter.patch.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;

public class BasePatchReporter {
    public static final String TAG = "Tinker.PatchReporter";
    public final Context context;

    public BasePatchReporter(Context context) {
        this.context = context;
    }

    public void onPatchServiceStart(Intent intent) {
        Log.i(TAG, "patch service start");
    }

    public void onIntent(Intent intent) {
        Log.i(TAG, "intent " + intent);
    }

    public void onPatchError(File patchFile, int code) {
        Log.w(TAG, "patch error " + patchFile + " code " + code);
    }

    public void onPatchException(File patchFile, Throwable error) {
        Log.w(TAG, "patch exception " + patchFile, error);
    }

    public void onPatchDexOptFail(File patchFile, File dexFile, String patchAbi, int patchVersion) {
        Log.w(TAG, "dexopt fail " + dexFile);
    }

    public void onPatchDexFail(File patchFile, List<File> files, Throwable error) {
        Log.w(TAG, "dex fail " + files, error);
    }

    public void onPatchInfoCorrupted(File patchFile, SharePatchInfo patchInfo, String version) {
        Log.w(TAG, "patch info corrupted " + patchFile + " " + version);
    }

    public void onPatchVersionFail(File patchFile, String oldVersion, String newVersion) {
        Log.w(TAG, "version fail " + oldVersion + " -> " + newVersion);
    }

    public void onPatchResult(File patchFile, boolean success, long duration) {
        Log.i(TAG, "patch result " + patchFile + " success " + success + " in " + duration + " ms");
    }
}
