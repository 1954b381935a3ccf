/*
 * Resolves names against the app's internal files directory. openStream prefers an existing file
 * there and falls back to a bundled asset with the same name, and deleteFiles removes the on-disk
 * entries for FileRecords.
 */
package app.data2;

import android.content.Context;

import kotlin.io.FilesKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FileUtil {
    public static final FileUtil INSTANCE = new FileUtil();

    /**
     * Each record's fileName is deleted as a whole file or directory tree; names with nothing on
     * disk are skipped.
     */
    public static void deleteFiles(Context context, List<FileRecord> infos) {
        for (FileRecord info : infos) {
            File parent = getFile(context, info.fileName);
            if (parent != null) {
                FilesKt.deleteRecursively(parent);
            }
        }
    }

    public static File getFile(Context context, String name) {
        File parent = new File(context.getFilesDir(), name);
        // Returns null rather than a File object for a missing path, so callers can tell presence
        // apart from absence.
        return parent.exists() ? parent : null;
    }

    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }

    /**
     * Returns null only when neither the file nor an asset exists. Other failures, such as
     * FileInputStream's checked exception, reach the outer catch and are rethrown unchecked.
     */
    public static InputStream openStream(Context context, String name) {
        try {
            File parent = getFile(context, name);
            if (parent != null) {
                return new FileInputStream(parent);
            }
            try {
                return context.getAssets().open(name);
            } catch (IOException e) {
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns this cast into a no-op, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
