/*
 * Reads a PackageStats into a SizeInfo holding the package name and a total cache size. The
 * external cache field is looked up once by reflection when the class loads, and if that lookup
 * fails the total is just the internal cache.
 */
package app.storage;

import android.content.pm.PackageStats;

import java.lang.reflect.Field;

public class StatsReader {
	public static Field externalCacheSizeField;

	public static class SizeInfo {
		public String packageName = null; // 包名
        public long cacheSize; // 缓存大小
	}

    static {
        try {
            externalCacheSizeField = android.content.pm.PackageStats.class
                    .getField("externalCacheSize");
            externalCacheSizeField.setAccessible(true);
        } catch (Exception e) {
        }
    }

	/**
	 * Returns null for a null ps. cacheSize is ps.cacheSize plus the external cache size where available.
	 */
	public static SizeInfo read(PackageStats ps) {
		SizeInfo size = null;
		if(ps == null){
			return null;
		}
		size = new SizeInfo();
		size.packageName = ps.packageName;
		size.cacheSize =  ps.cacheSize;
		// A failed reflective read leaves cacheSize at the internal value.
		if(externalCacheSizeField != null) {
			try {
				size.cacheSize += externalCacheSizeField.getLong(ps);
			} catch(Exception e) {
			}
		}
		return size;
	}
}
