/*
 * A read-only view of one stored package snapshot: its identity, install source, signing data,
 * file paths and minimum SDK, exposed only as getters with no behaviour of their own.
 */
package lib.model.device;

/** A stored package snapshot message, as AppSnapshot reads it. */
public interface SnapshotMessage {
    String getPackageName();

    int getVersionCode();

    String getApkPath();

    int getFlags();

    String getCertificate();

    String getSignature();

    String getInstaller();

    String getStoreId();

    String getLabel();

    String getVersionName();

    String getCategory();

    String getUid();

    String getDataDir();

    String getInstallerName();

    String getExtra();

    String getIconPath();

    String getSourceDir();

    String getProcessName();

    int getMinSdk();
}
