package app.patch.util.result;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;
import java.util.Properties;

import app.StringDecoder;
import hotfix.loader.reporter.patch.base.BasePatchReporter;

@SuppressLint("LongLogTag")
public final class PatchResultService2 extends BasePatchReporter {

    public PatchResultService2(Context context) {
        super(context);
    }

    @Override
    public final void onPatchError(File patchFile, int code) {
        super.onPatchError(patchFile, code);
        PatchEventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(code));
    }

    @Override
    public final void onPatchDexOptFail(File patchFile, File dexFile, String patchAbi,
        int patchVersion) {
        super.onPatchDexOptFail(patchFile, dexFile, patchAbi, patchVersion);
        PatchEventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""),
            String.valueOf(patchVersion));
    }

    @Override
    public final void onPatchException(File patchFile, Throwable error) {
        super.onPatchException(patchFile, error);
        PatchEventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), error.getMessage());
    }

    @Override
    public final void onPatchDexFail(File patchFile, List<File> files, Throwable error) {
        super.onPatchDexFail(patchFile, files, error);
        PatchEventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), error.getMessage());
    }

    @Override
    public final void onPatchInfoCorrupted(File patchFile, SharePatchInfo patchInfo, String version) {
        super.onPatchInfoCorrupted(patchFile, patchInfo, version);
        PatchEventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), version);
    }

    @Override
    public final void onPatchResult(File patchFile, boolean success, long duration) {
        super.onPatchResult(patchFile, success, duration);
        Properties props = PatchUtil.readProperties(patchFile);
        PatchEventReporter.reportProperties(StringDecoder.decode(success ? "" : ""), props != null ? props.toString() : null);
        if (success) {
            patchFile.delete();
        }
        PatchUtil.killProcessLater();
    }

    @Override
    public final void onPatchVersionFail(File patchFile, String oldVersion, String newVersion) {
        super.onPatchVersionFail(patchFile, oldVersion, newVersion);
        PatchEventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), oldVersion + StringDecoder.decode("") + newVersion);
    }

    @Override
    public final void onIntent(Intent intent) {
        super.onIntent(intent);
    }
}
