/*
 * Holds one app's recorded package details in final fields, plus a lastUpdated time that can still
 * change. A snapshot is built either from a stored SnapshotMessage, which stamps it with the
 * current clock, or from explicit values, which keep the caller's time. Both paths pass storeId
 * and dataDir through normalizeNewlines, so those two fields hold LF line endings only. clone and
 * copy both return a field-by-field shallow copy.
 */
package app.cache8;

import lib.model.device.SnapshotMessage;

public class AppSnapshot implements Cloneable {
    public final String packageName;
    public final int versionCode;
    public final String signature;
    public final String installer;
    public final String processName;
    public final String label;
    public final int minSdk;
    public final String certificate;
    public final String uid;
    public final String iconPath;
    public final String apkPath;
    public final String sourceDir;
    public final String storeId;
    public final String dataDir;
    public final int flags;
    public final String installerName;
    public final String extra;
    public final String category;
    public final String versionName;

    /**
     * The only non-final field, so it can be changed after construction; a copy made by copy()
     * starts with the same value but then changes independently of the original.
     */
    public long lastUpdated;

    /**
     * Converts CRLF line endings to LF.
     */
    public static String normalizeNewlines(String input) {
        if (input == null) {
            return null;
        }
        // Returning the input unchanged skips the regex replace when there is nothing to convert.
        // A lone carriage return is not matched and stays, so "a\r\nb\rc" becomes "a\nb\rc".
        if (!input.contains("\r\n")) {
            return input;
        }
        return input.replaceAll("\r\n", "\n");
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy(), so both entry points yield the same shallow copy.
        return copy();
    }

    /**
     * Builds a snapshot from a stored message, stamped with the current time.
     */
    public AppSnapshot(SnapshotMessage source) {
        this.packageName = source.getPackageName();
        this.versionCode = source.getVersionCode();
        this.apkPath = source.getApkPath();
        this.flags = source.getFlags();
        this.certificate = source.getCertificate();
        this.signature = source.getSignature();
        this.installer = source.getInstaller();
        this.storeId = normalizeNewlines(source.getStoreId());
        this.label = source.getLabel();
        this.versionName = source.getVersionName();
        this.category = source.getCategory();
        this.uid = source.getUid();
        this.dataDir = normalizeNewlines(source.getDataDir());
        this.installerName = source.getInstallerName();
        this.extra = source.getExtra();
        this.iconPath = source.getIconPath();
        this.sourceDir = source.getSourceDir();
        this.processName = source.getProcessName();
        this.minSdk = source.getMinSdk();
        // Taken from the device clock rather than the message, so two snapshots built from the
        // same message can differ only in lastUpdated.
        this.lastUpdated = System.currentTimeMillis();
    }

    /**
     * Creates a full snapshot record.
     */
    public AppSnapshot(final String packageName,
                       final String label,
                       final int versionCode,
                       final String apkPath,
                       final int flags,
                       final String certificate,
                       final String signature,
                       final String installer,
                       final String storeId,
                       final String versionName,
                       final String category,
                       final String uid,
                       final String dataDir,
                       final String installerName,
                       final String extra,
                       final String iconPath,
                       final String sourceDir,
                       final String processName,
                       final int minSdk,
                       final long lastUpdated) {
        this.packageName = packageName;
        this.label = label;
        this.versionCode = versionCode;
        this.apkPath = apkPath;
        this.flags = flags;
        this.certificate = certificate;
        this.signature = signature;
        this.installer = installer;
        // As in the message constructor, only storeId and dataDir are normalized; the caller's
        // lastUpdated is kept exactly as given.
        this.storeId = normalizeNewlines(storeId);
        this.versionName = versionName;
        this.category = category;
        this.uid = uid;
        this.dataDir = normalizeNewlines(dataDir);
        this.installerName = installerName;
        this.extra = extra;
        this.iconPath = iconPath;
        this.sourceDir = sourceDir;
        this.processName = processName;
        this.minSdk = minSdk;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public String toString() {
    return "";
  }

    public AppSnapshot copy() throws CloneNotSupportedException {
        // Object.clone copies every field as it stands: the String fields are shared between
        // original and copy, and the int and long fields are copied by value.
        return (AppSnapshot) super.clone();
    }
}
