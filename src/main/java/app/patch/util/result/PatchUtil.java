package app.patch.util.result;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import app.core.device.SdkBridge;
import hotfix.sdk.patch.loader.context.AppContextProvider;
import hotfix.sdk.patch.loader.install.IoUtils3;
import telveren.core.TelveRenFile;

/**
 * Patch files and steps: the pending (downloaded) patch, applying it, the applied patch's native
 * library folders, its header as properties, and the restart that loads it.
 */
public final class PatchUtil {

    // The patch server on loopback, at the port of the setting patch.server.port (none when unset).
    public static String serverUrl() {
        int port = Integer.getInteger("patch.server.port", 0);
        return port <= 0 ? null : "http://127.0.0.1:" + port;
    }

    public static File pendingPatch(Context context) {
        File dir = new File(context.getFilesDir(), "patch");
        dir.mkdirs();
        return new File(dir, "pending.patch");
    }

    public static void onPatchDownloaded(File file) {
        AppForegroundReceiver.sendPatchCheckBroadcast();
    }

    // Applies the pending patch, if one was downloaded.
    public static void runPatchCheck() {
        Context context = SdkBridge.getContext2();
        File pending = pendingPatch(context);
        if (pending.isFile()) {
            IoUtils3.onReceiveUpgradePatch(context, pending.getPath());
        }
    }

    // Folders (relative to the patch directory) holding the applied patch's native libraries.
    public static String[] getLibraries() {
        File lib = new File(AppContextProvider.getInstance(SdkBridge.getContext2()).getPatchDirectory(), "lib");
        File[] abis = lib.listFiles(File::isDirectory);
        if (abis == null || abis.length == 0) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (File abi : abis) {
            paths.add("lib/" + abi.getName());
        }
        return paths.toArray(new String[0]);
    }

    // The patch's dex-diff header as properties, or null when it does not parse.
    public static Properties readProperties(File patchFile) {
        try (InputStream in = new FileInputStream(patchFile)) {
            TelveRenFile header = new TelveRenFile(in);
            Properties props = new Properties();
            props.setProperty("signature", hotfix.sdk.patch.loader.upgrade.BlobCodec.hex(header.getSignature()));
            props.setProperty("version", String.valueOf(header.version));
            props.setProperty("classDefs", String.valueOf(header.getClassDefsSize()));
            return props;
        } catch (Exception e) {
            return null;
        }
    }

    // The patch loads on the next start: the process ends once no screen of the app is started.
    public static void killProcessLater() {
        new Handler(Looper.getMainLooper()).postDelayed(PatchUtil::killIfInBackground, 10000L);
    }

    public static void killIfInBackground() {
        if (AppForegroundReceiver.getStartedActivities(AppForegroundReceiver.INSTANCE) <= 0) {
            Process.killProcess(Process.myPid());
        }
    }
}
