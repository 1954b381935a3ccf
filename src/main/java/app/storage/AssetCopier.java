/*
 * Copies one asset from the app's assets to a file path, replacing any existing file and creating
 * missing parent folders. Returns true only when the asset opens and every read and write
 * completes; empty paths or any failure give false.
 */
package app.storage;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asset复制类
 */
public final class AssetCopier {
    public static final boolean copyAsset(Context context, String assetPath, String destPath) {
        if (assetPath == null || assetPath.length() == 0) {
            return false;
        }
        if (destPath == null || destPath.length() == 0) {
            return false;
        }
        try {
            InputStream it = context.getResources().getAssets().open(assetPath);
            File file = new File(destPath);
            // The old file is removed before the output stream opens.
            if (file.exists()) {
                file.delete();
            }

            boolean result = true;
            // try-with-resources closes both streams even when the copy fails partway.
            try (InputStream input = it) {
                File p = file.getParentFile();
                if (p != null && !p.exists()) {
                    p.mkdirs();
                }
                try (OutputStream ot = new FileOutputStream(file)) {
                    if (input != null) {
                        byte b[] = new byte[8192];
                        int c;
                        try {
                            // Copies in 8 KB chunks; read returns -1 at end of stream, which ends
                            // the loop.
                            while ((c = input.read(b)) > 0) {
                                ot.write(b, 0, c);
                            }
                        } catch (Exception e) {
                            // a failed read or write makes the copy unsuccessful
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
            }
            return result;

        } catch (Exception e) {
            return false;
        }
    }

}
