package app.nativelib;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Copies a native library out of the app's own APK (lib/&lt;abi&gt;/&lt;name&gt;) when the system did not
 * install it. The target's file name names the library.
 */
public final class NativeLibExtractor {
    private NativeLibExtractor() {
    }

    /**
     * Writes the APK's copy of target's library into target, trying the device ABIs in order. When the
     * APK has no such library, target is deleted so no empty copy is left to load.
     */
    public static void extractTo(Context context, File target) throws Exception {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk != null && new File(apk).isFile()) {
            try (ZipFile zip = new ZipFile(apk)) {
                for (String abi : Build.SUPPORTED_ABIS) {
                    ZipEntry entry = zip.getEntry("lib/" + abi + "/" + target.getName());
                    if (entry == null) continue;
                    try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[16 * 1024];
                        int n;
                        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                    }
                    return;
                }
            }
        }
        target.delete();
    }
}
