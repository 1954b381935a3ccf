package app.core.device.util;

import android.os.StatFs;

/**
 * Space of the file system holding a path, as the system reports it.
 */
public final class StorageUtils {

    public static Stats getStats(String path) {
        Stats stats = new Stats();
        try {
            StatFs statFs = new StatFs(path);
            stats.total = statFs.getTotalBytes();
            stats.available = statFs.getAvailableBytes();
        } catch (Exception ignored) {
        }
        return stats;
    }

    public static final class Stats {
        public long total;
        public long available;
    }
}
