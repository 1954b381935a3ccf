// Stand-in for Tinker's upgrade-patch step (renamed hotfix.*, not served; no dex merging): it
// parses the patch's dex-diff header, copies the patch into the patch directory under its
// signature and records the patch info (old version -> patch signature).
package hotfix.sdk.patch.loader.upgrade;

import android.content.Context;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import hotfix.loader.reporter.patch.base.BasePatchReporter;
import telveren.core.TelveRenFile;

/**
 * tryPatch refuses a signature equal to the recorded new version, copies the file to
 * patch-<signature>.apk and records the previous new version as old; each failure goes to the
 * reporter and returns false.
 */
public class BlobCodec {

    public boolean tryPatch(Context context, File patchFile, BasePatchReporter reporter) {
        hotfix.sdk.patch.loader.context.AppContextProvider tinker =
                hotfix.sdk.patch.loader.context.AppContextProvider.getInstance(context);
        String signature;
        try (InputStream in = new FileInputStream(patchFile)) {
            signature = hex(new TelveRenFile(in).getSignature());
        } catch (Exception e) {
            reporter.onPatchException(patchFile, e);
            return false;
        }
        SharePatchInfo old = SharePatchInfo.read(tinker.getPatchInfoFile());
        if (old != null && signature.equals(old.newVersion)) {
            reporter.onPatchVersionFail(patchFile, old.newVersion, signature);
            return false;
        }
        File target = new File(tinker.getPatchDirectory(), "patch-" + signature + ".apk");
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(patchFile); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            reporter.onPatchException(patchFile, e);
            return false;
        }
        SharePatchInfo info = new SharePatchInfo(old == null ? "" : old.newVersion, signature);
        if (!info.write(tinker.getPatchInfoFile())) {
            reporter.onPatchInfoCorrupted(patchFile, info, signature);
            return false;
        }
        return true;
    }

    public static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }
}
