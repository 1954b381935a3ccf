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

    /** The file kept for a download entry id. */
    public File getEntryFile(android.content.Context context, long id) {
        return new File(dir, String.valueOf(id));
    }

    /** True when the entry's file is gone or older than two days. */
    public boolean isStale(File file) {
        return file == null || !file.isFile()
                || System.currentTimeMillis() - file.lastModified() > java.util.concurrent.TimeUnit.HOURS.toMillis(48L);
    }
}
