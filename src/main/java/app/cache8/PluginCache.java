package app.cache8;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The downloaded install packages, one file per package name under the app's files ("plugins").
 * A package being installed holds a lock file next to its package file.
 */
public final class PluginCache extends FileCache {
    private static PluginCache instance;

    private PluginCache(File dir) {
        super(dir);
    }

    public static synchronized PluginCache getInstance(Context context) {
        if (instance == null) {
            instance = new PluginCache(new File(context.getApplicationContext().getFilesDir(), "plugins"));
        }
        return instance;
    }

    public static PluginCache getFileCache(Context context) {
        return getInstance(context);
    }

    /** The downloaded package file of the package, null when there is none. */
    public File getPluginFile(String packageName) {
        File file = getFile(packageName);
        return file.isFile() ? file : null;
    }

    /**
     * Takes the install lock of the named package when its file is there; false when the file is
     * missing or another install holds the lock (force takes it over).
     */
    public boolean tryLock(String name, File file, boolean force) {
        if (file == null || !file.isFile()) {
            return false;
        }
        File lock = new File(dir, name + ".lock");
        if (force) {
            lock.delete();
        }
        try {
            dir.mkdirs();
            return lock.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
