package app.cache8;

import java.io.File;

/** A folder of cached files, each found by its name. */
public class FileCache {
    public final File dir;

    public FileCache(File dir) {
        this.dir = dir;
    }

    public File getFile(String name) {
        return new File(dir, name);
    }
}
