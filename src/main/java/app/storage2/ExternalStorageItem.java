/*
 * Describes one external storage root: its path, a storage type number and an optional
 * DeviceStorageItem with its sizes. The constructor also derives basePath from the root. Equality,
 * hash and text form use the root, type and size item but leave basePath out, since it follows
 * from the root.
 */
package app.storage2;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalStorageItem {
    public final String rootPath;
    public final int storageType;
    public final DeviceStorageItem deviceStorageItem;
    /** The root with its trailing separator: the rule scans (app.scan2) append relative paths to it. */
    public final String basePath;

    public ExternalStorageItem(String str, int i, DeviceStorageItem deviceStorageItem) {
        Intrinsics.checkNotNullParameter(str, "rootPath");
        this.rootPath = str;
        this.storageType = i;
        this.deviceStorageItem = deviceStorageItem;
        // Computed once here from the same string, so rootPath and basePath stay in step; both
        // fields are final.
        this.basePath = app.storage.PathNormalizerKt.ensureTrailingSeparator(str);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExternalStorageItem)) {
                return false;
            }
            ExternalStorageItem externalStorageItem = (ExternalStorageItem) obj;
            if (!Intrinsics.areEqual(this.rootPath, externalStorageItem.rootPath) || this.storageType != externalStorageItem.storageType) {
                return false;
            }
            // A null size item equals only another null one.
            return Intrinsics.areEqual(this.deviceStorageItem, externalStorageItem.deviceStorageItem);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // rootPath cannot be null after the constructor's check, so only the size item needs a
        // null guard here.
        int hashCode = ((this.rootPath.hashCode() * 31) + this.storageType) * 31;
        DeviceStorageItem deviceStorageItem = this.deviceStorageItem;
        return hashCode + (deviceStorageItem != null ? deviceStorageItem.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ExternalStorageItem(rootPath=" + this.rootPath + ", storageType=" + this.storageType + ", deviceStorageItem=" + this.deviceStorageItem + ")";
    }
}
