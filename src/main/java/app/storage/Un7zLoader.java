/*
 * Extracts a .7z asset into a directory. It copies the asset to a temp file inside dstDir, makes
 * sure the un7zip native library is loaded, runs the extractor on that file, then deletes it. It
 * returns true only when extraction finishes without throwing; a failed copy returns false, while
 * a failed fallback library load throws.
 */
package app.storage;

import android.content.Context;

import com.dec.un7z.Z7Extractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.nativelib.NativeLibExtractor;

/**
 * 解压缩 .7z
 */
public final class Un7zLoader {
    public static final boolean extractAsset(Context context, String assetName, String dstDir, boolean delete) {
        if (dstDir == null || dstDir.length() == 0)
            return false;
        File file = new File(dstDir);
        // File.delete removes only a file or an empty directory, so a non-empty dstDir is left in
        // place.
        if (delete) {
            if (file.exists()) {
                file.delete();
            }
        }

        File file1 = new File(dstDir);
        if (!file1.exists() || !file1.isDirectory()) {
            file1.mkdirs();
        }


        // The time in milliseconds plus the thread id gives a name that differs per thread and per
        // millisecond.
        String dst = dstDir + File.separator + ".temp" + System.currentTimeMillis() + "_"
                + Thread.currentThread().getId();
        InputStream ins = null;
        FileOutputStream fo = null;
        try {

            ins = context.getAssets().open(assetName);
            fo = new FileOutputStream(dst);
            byte b[] = new byte[16 * 1024];
            int c = -1;
            while ((c = ins.read(b)) != -1) {
                fo.write(b, 0, c);
            }
            fo.flush();
            fo.close();
            ins.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (ins != null) ins.close();
            } catch (Exception e1) {}
            try {
                if (fo != null) fo.close();
            } catch (Exception e1) {}
            // The partial temp file is removed before returning false.
            new File(dst).delete();
            return false;
        }

        // If the system load fails, NativeLibExtractor copies the library into files/so_lib2s and
        // it is loaded by path. A cached copy under 4 KB is treated as incomplete, so the
        // directory's files are cleared and it is extracted again.
        try {
            System.loadLibrary("un7zip");
        } catch (Throwable e) {
            // fall back to a copy of the native library under the app's files dir
            File cacheFiledir = context.getFilesDir();
            if (cacheFiledir != null) {
                cacheFiledir = new File(cacheFiledir.getAbsolutePath() + "/" + "so_lib2s");
                File cacheFile = new File(cacheFiledir.getAbsolutePath() + "/" + "libun7zip.so");
                if (!cacheFiledir.exists()) {
                    cacheFiledir.mkdir();
                    PermissionUtils.setPermissions(cacheFiledir.getAbsolutePath(), 0755, -1, -1);
                }
                if (!cacheFile.exists() || cacheFile.length() < 4 * 1024) {
                    for (File f : new File(cacheFiledir.getAbsolutePath()).listFiles()) {
                        if (f.isFile() && f.exists()) f.delete();
                    }
                    try {
                        File libFile = new File(cacheFiledir.getAbsolutePath() + "/" + "libun7zip.so");
                        libFile.createNewFile();
                        NativeLibExtractor.extractTo(context, libFile);
                        PermissionUtils.setPermissions(libFile.getAbsolutePath(), 0755, -1, -1);
                    } catch (Exception e1) {
                    }
                }
                try {
                    if (cacheFile.exists()) Runtime.getRuntime().load(cacheFile.getAbsolutePath());
                } catch (Throwable t) {
                    // Deleting the cached copy makes the next call extract it afresh; this failure
                    // surfaces as a RuntimeException rather than false.
                    try {
                        cacheFile.delete();
                    } catch(Exception e2) {}
                    new File(dst).delete();
                    throw new RuntimeException(t);
                }
            }

        }

        int ret = -1;
        try {
            // Any Throwable here leaves ret at -1, so the result is false, and the temp file is
            // deleted either way.
            Z7Extractor.extract(dst, dstDir, null);
            ret = 0;
        } catch (Throwable t) {
        }

        boolean r = ret == 0;

        new File(dst).delete();
        return r;
    }
}
