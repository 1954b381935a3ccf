/*
 * Holds a storage volume's free and total byte counts with its path, as a value with field-based
 * equality, hash and text form. The nested factory builds one by querying the file system at a
 * path through StatFs, so each call reads the figures as they stand at that moment.
 */
package app.storage2;

import android.os.StatFs;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceStorageItem {
    public static final DeviceStorageItemFactory FACTORY = new DeviceStorageItemFactory();
    public final long freeSize;
    public final long totalSize;
    public final String path;

    public DeviceStorageItem(long j, long j2, String str) {
        this.freeSize = j;
        this.totalSize = j2;
        this.path = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeviceStorageItem)) {
                return false;
            }
            DeviceStorageItem deviceStorageItem = (DeviceStorageItem) obj;
            if (this.freeSize != deviceStorageItem.freeSize) {
                return false;
            }
            if (this.totalSize != deviceStorageItem.totalSize) {
                return false;
            }
            // The path is compared null-safely, so two items with null paths and equal sizes are
            // equal.
            return Intrinsics.areEqual(this.path, deviceStorageItem.path);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long j = this.freeSize;
        // Folds each long into an int by xoring its high and low halves, the same mix
        // Long.hashCode uses, then combines the fields with the factor 31.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = this.totalSize;
        int i2 = (((int) (j2 ^ (j2 >>> 32))) + i) * 31;
        String str = this.path;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "DeviceStorageItem(freeSize=" + this.freeSize + ", totalSize=" + this.totalSize + ", path=" + this.path + ")";
    }

    public static final class DeviceStorageItemFactory {
        public DeviceStorageItemFactory() {
        }

        public final DeviceStorageItem create(String str) {
            Intrinsics.checkNotNullParameter(str, "path");
            // StatFs throws IllegalArgumentException when the file system at this path cannot be
            // read, and no item is made.
            StatFs statFs = new StatFs(str);
            long blockSize = statFs.getBlockSizeLong();
            // Both sizes are block counts times the block size: 4096-byte blocks and 1000 blocks
            // give 4,096,000 bytes in total.
            long totalSize = blockSize * statFs.getBlockCountLong();
            // Available blocks are those usable by applications, which can be fewer than the free
            // blocks StatFs also reports.
            long freeSize = statFs.getAvailableBlocksLong() * blockSize;
            return new DeviceStorageItem(freeSize, totalSize, str);
        }
    }
}
