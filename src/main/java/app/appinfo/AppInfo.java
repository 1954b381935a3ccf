/*
 * Immutable holder for one app's metadata: package name, label, icon, APK path, version name and
 * code, minimum and target SDK levels, and the system flag. Every field is public and final and is
 * set once by the constructor. Equality and hashing use all nine fields, so two instances match
 * only when every field matches, with the icon compared by its own equals.
 */
package app.appinfo;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * APP信息
 */
public final class AppInfo {

    /**
     * 包名
     */
    public final String packageName;

    /**
     * 名称
     */
    public final String name;

    /**
     * 图标
     */
    public final Drawable icon;

    /**
     * 程序包完整路径
     */
    public final String packagePath;

    /**
     * 版本名
     */
    public final String versionName;

    /**
     * 版本码
     */
    public final int versionCode;

    /**
     * 最低兼容版本
     */
    public final int minSdkVersion;

    /**
     * 目标SDK版本
     */
    public final int targetSdkVersion;

    /**
     * 是否系统APP
     */
    public final boolean isSystem;

    /**
     * Stores the arguments unchanged, with no null or range checks; AppInfoCache passes -1 for an
     * SDK level it cannot read and empty strings for a missing label or path.
     */
    public AppInfo(String packageName, String name, Drawable icon, String packagePath, String versionName, int versionCode, int minSdkVersion, int targetSdkVersion, boolean isSystem) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.packagePath = packagePath;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.minSdkVersion = minSdkVersion;
        this.targetSdkVersion = targetSdkVersion;
        this.isSystem = isSystem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AppInfo == false) {
            return false;
        }
        AppInfo that = (AppInfo) other;
        // Kotlin's null-safe comparison: two nulls count as equal, a null never equals a non-null,
        // and otherwise String.equals decides.
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // Compared through Drawable's own equals, so two separately loaded icons of the same image
        // can make otherwise identical entries unequal.
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packagePath, that.packagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, that.versionName)) {
            return false;
        }
        // Primitive fields are compared directly, after all reference fields, in the same order as
        // the hash.
        if (this.versionCode != that.versionCode) {
            return false;
        }
        if (this.minSdkVersion != that.minSdkVersion) {
            return false;
        }
        if (this.targetSdkVersion != that.targetSdkVersion) {
            return false;
        }
        if (this.isSystem != that.isSystem) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier polynomial over the same fields in the same order as equals: a null
        // field adds 0 and isSystem adds 1 or 0, so equal objects always hash alike. Example: all
        // references null, all ints 0 and isSystem true gives 1.
        return (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (packageName == null ? 0 : packageName.hashCode()) + (name == null ? 0 : name.hashCode())) + (icon == null ? 0 : icon.hashCode())) + (packagePath == null ? 0 : packagePath.hashCode())) + (versionName == null ? 0 : versionName.hashCode())) + versionCode) + minSdkVersion) + targetSdkVersion) + (isSystem ? 1 : 0));
    }

    @Override
    public String toString() {
        // The icon appears through its own toString, not as image data.
        return "AppInfo(packageName=" + this.packageName + ", name=" + this.name + ", icon=" + this.icon + ", packagePath=" + this.packagePath + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", minSdkVersion=" + this.minSdkVersion + ", targetSdkVersion=" + this.targetSdkVersion + ", isSystem=" + this.isSystem + ")";
    }

}
