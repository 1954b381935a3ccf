/*
 * Represents one installed app's details together with its live PackageInfo, carried between
 * components as a JSON string plus a parcelable extra. Instances come from an AppSnapshot, from a
 * JSON object read back from an Intent, or from explicit values; toJson and writeToIntent produce
 * the form that parseFromIntent reads. The flags bitmask backs the is* checks through hasFlag,
 * while storeId prefix checks decide how getAppKey and getCleanId build an identifier, falling
 * back to the store URL made from the package name. getStatus and hasUpdate combine these fields
 * with an experiment variant, receiver settings and the installed version code.
 */
package app.client.installed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import lib.core.device.util.Experiment;
import app.core.device.util.NibbleCodec;

import app.StringDecoder;

import app.notify.PackageChangeReceiver;
import app.cache8.PrefStore;
import app.cache8.AppSnapshot;

public class InstalledAppInfo {
  public static final String PREFIX_ID = NibbleCodec.decode(new byte[]{});
  public static final String PREFIX_LINK = NibbleCodec.decode(new byte[]{});
  public static final String PREFIX_SHORT = NibbleCodec.decode(new byte[]{});
  public static final String PREFIX_LONG = NibbleCodec.decode(new byte[]{});
  public static final String PREFIX_ALT = NibbleCodec.decode(new byte[]{});
  public final String json;
  public final String packageName;
  public final String label;
  public final String installer;
  public final String certificate;
  public final String iconPath;
  public final PackageInfo packageInfo;
  public final String extra;
  public final String storeId;
  public final String versionName;
  public final String category;
  public final String installerName;
  public final String uid;
  public final String signature;
  public final int minSdk;
  public final String apkPath;
  public final String sourceDir;
  public final String processName;
  /**
   * timestamp and flags are not final, unlike the other fields, so they can be altered after
   * construction.
   */
  public long timestamp;
  public int flags;
  public final String dataDir;
  public final int versionCode;

  public InstalledAppInfo (final String json, final String packageName, final int versionCode, final String label, final int flags, final String installer, final String certificate, final int minSdk, final String signature, final String apkPath, final String dataDir, final String extra, final String versionName, final String processName, final String storeId, final String uid, final String category, final String installerName, final String iconPath, final String sourceDir, final long timestamp, final PackageInfo packageInfo) {
    this.json = json;
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.label = label;
    this.flags = flags;
    this.installer = installer;
    this.certificate = certificate;
    this.minSdk = minSdk;
    this.signature = signature;
    this.apkPath = apkPath;
    this.dataDir = dataDir;
    this.extra = extra;
    this.versionName = versionName;
    this.processName = processName;
    this.storeId = storeId;
    this.uid = uid;
    this.category = category;
    this.installerName = installerName;
    this.iconPath = iconPath;
    this.sourceDir = sourceDir;
    this.timestamp = timestamp;
    this.packageInfo = packageInfo;
  }

  public InstalledAppInfo (JSONObject object, PackageInfo packageInfo) {
    // optString, optInt and optLong fall back to an empty string or 0 when a key is absent, so a
    // missing field never throws here; a field that toJson wrote as null has no mapping and comes
    // back as an empty string.
    this.json = object.optString(StringDecoder.decode(""));
    this.packageName = object.optString(StringDecoder.decode(""));
    this.versionCode = object.optInt(StringDecoder.decode(""));
    this.label = object.optString(StringDecoder.decode(""));
    this.flags = object.optInt(StringDecoder.decode(""));
    this.installer = object.optString(StringDecoder.decode(""));
    this.certificate = object.optString(StringDecoder.decode(""));
    this.minSdk = object.optInt(StringDecoder.decode(""));
    this.signature = object.optString(StringDecoder.decode(""));
    this.apkPath = object.optString(StringDecoder.decode(""));
    this.dataDir = object.optString(StringDecoder.decode(""));
    this.extra = object.optString(StringDecoder.decode(""));
    this.versionName = object.optString(StringDecoder.decode(""));
    this.processName = object.optString(StringDecoder.decode(""));
    this.storeId = object.optString(StringDecoder.decode(""));
    this.uid = object.optString(StringDecoder.decode(""));
    this.category = object.optString(StringDecoder.decode(""));
    this.installerName = object.optString(StringDecoder.decode(""));
    this.iconPath = object.optString(StringDecoder.decode(""));
    this.sourceDir = object.optString(StringDecoder.decode(""));
    this.timestamp = object.optLong(StringDecoder.decode(""));
    this.packageInfo = packageInfo;
  }

  public InstalledAppInfo (AppSnapshot snapshot, PackageInfo packageInfo) {
    // Here the JSON form is derived from the snapshot itself, and the snapshot's lastUpdated
    // becomes timestamp.
    this.json = PrefStore.toJson(snapshot);
    this.packageName = snapshot.packageName;
    this.versionCode = snapshot.versionCode;
    this.label = snapshot.label;
    this.flags = snapshot.flags;
    this.installer = snapshot.installer;
    this.certificate = snapshot.certificate;
    this.minSdk = snapshot.minSdk;
    this.signature = snapshot.signature;
    this.apkPath = snapshot.apkPath;
    this.dataDir = snapshot.dataDir;
    this.extra = snapshot.extra;
    this.versionName = snapshot.versionName;
    this.processName = snapshot.processName;
    this.storeId = snapshot.storeId;
    this.uid = snapshot.uid;
    this.category = snapshot.category;
    this.installerName = snapshot.installerName;
    this.iconPath = snapshot.iconPath;
    this.sourceDir = snapshot.sourceDir;
    this.timestamp = snapshot.lastUpdated;
    this.packageInfo = packageInfo;
  }

  public static boolean hasFlag(int flags, int flag) {
    // Requires every bit of flag to be set: with flags 136 (128 + 8), hasFlag(136, 128) and
    // hasFlag(136, 8) are true while hasFlag(136, 16) is false. A flag of 0 always yields true.
    return (flags & flag) == flag;
  }

  public static InstalledAppInfo parseFromIntent(Intent intent) {
    String key = StringDecoder.decode("");
    String intentString = intent.getStringExtra(key);
    // Returns null when the extra is missing or empty, and also below when the text is not valid
    // JSON, since the parse failure is swallowed and leaves json null.
    if (TextUtils.isEmpty(intentString)) return null;
    JSONObject json = null;
    try {
      json = new JSONObject(intentString);
    } catch (JSONException ignored) {}
    if (json != null) {
      key = StringDecoder.decode("");
      // If this extra is absent the cast yields null, and hasUpdate on the result then reports
      // false.
      Parcelable packageInfo = intent.getParcelableExtra(key);
      return new InstalledAppInfo(json, (PackageInfo) packageInfo);
    }
    return null;
  }

  @Override
  public String toString() {
    return super.toString();
  }

  public boolean isSideloaded() {
    int i = this.flags;
    // Bit 128; the other flag checks test single bits the same way: 1 removable, 8 stub, 16
    // stopped, 32 test-only, 64 installing, 256 default, 512 hidden.
    return hasFlag(i, 128);
  }

  public boolean isRemote() {
    String storeId = this.storeId;
    // True only for a non-empty storeId starting with either of two prefixes; a null or empty
    // storeId gives false instead of throwing.
    return !TextUtils.isEmpty(storeId) && (storeId.startsWith(PREFIX_SHORT) || storeId.startsWith(PREFIX_LONG));
  }

  // 1 when the experiment variant is 0, 2 for an allowed stub, otherwise 0.
  public int getStatus(Context context) {
    // Every lookup, including the receiver settings call, runs before any branch, so getInstance
    // and isAllowed are called even when the result is 1.
    String nibHide = NibbleCodec.decode(new byte[]{});
    boolean stub = isStub();
    int noHide = Experiment.getVariant(context, nibHide);
    boolean usu = PackageChangeReceiver.getInstance().getSettings().isAllowed(context);
    boolean isNoHide = noHide == 0;
    if (isNoHide) {
      return 1;
    }

    // A stub can reach 2 only when the variant is non-zero, since the variant check comes first; a
    // stub whose settings disallow it, or any non-stub, gets 0.
    if (stub && usu) {
      return 2;
    }
    return 0;
  }

  public boolean isHidden() {
    int i = this.flags;
    return hasFlag(i, 512);
  }

  public boolean isTestOnly() {
    int i = this.flags;
    return hasFlag(i, 32);
  }

  public boolean isRemovable() {
    int i = this.flags;
    return hasFlag(i, 1);
  }

  public boolean isStopped() {
    int i = this.flags;
    return hasFlag(i, 16);
  }

  public boolean hasOverridePrefix() {
    String storeId = this.storeId;
    // Rejects an empty storeId up front, where isPrefixed guards only against null.
    return !TextUtils.isEmpty(storeId) && storeId.startsWith(PREFIX_ID);
  }

  public final String getStoreUrl() {
    String uri = StringDecoder.decode("");
    // Locale.US keeps the formatting independent of the device locale while the template is filled
    // with packageName.
    return String.format(Locale.US, uri, this.packageName);
  }

  public String toJson() {
    JSONObject json = new JSONObject();
    // The put calls run in a fixed order and a JSONException ends the sequence, so the returned
    // text then holds only the keys added before the failure; the method itself never throws.
    try {
      String key = StringDecoder.decode("");
      json.put(key, this.json);
      key = StringDecoder.decode("");
      json.put(key, this.packageName);
      key = StringDecoder.decode("");
      json.put(key, this.versionCode);
      key = StringDecoder.decode("");
      json.put(key, this.label);
      key = StringDecoder.decode("");
      json.put(key, this.flags);
      key = StringDecoder.decode("");
      json.put(key, this.installer);
      key = StringDecoder.decode("");
      json.put(key, this.certificate);
      key = StringDecoder.decode("");
      json.put(key, this.minSdk);
      key = StringDecoder.decode("");
      json.put(key, this.signature);
      key = StringDecoder.decode("");
      json.put(key, this.apkPath);
      key = StringDecoder.decode("");
      json.put(key, this.dataDir);
      key = StringDecoder.decode("");
      json.put(key, this.extra);
      key = StringDecoder.decode("");
      json.put(key, this.versionName);
      key = StringDecoder.decode("");
      json.put(key, this.processName);
      key = StringDecoder.decode("");
      json.put(key, this.storeId);
      key = StringDecoder.decode("");
      json.put(key, this.uid);
      key = StringDecoder.decode("");
      json.put(key, this.category);
      key = StringDecoder.decode("");
      json.put(key, this.installerName);
      key = StringDecoder.decode("");
      json.put(key, this.iconPath);
      key = StringDecoder.decode("");
      json.put(key, this.sourceDir);
      key = StringDecoder.decode("");
      json.put(key, this.timestamp);
    } catch (JSONException ignored) {
    }
    return json.toString();
  }

  public String getAppKey() {
    // Any storeId that is not prefixed, null included, uses the store URL.
    if (!isPrefixed()) return getStoreUrl();

    try {
      String prefix = StringDecoder.decode("");
      // A storeId that is exactly the prefix carries no id of its own, so the key is built from
      // the package name; otherwise the text after the prefix is used.
      if (PREFIX_ID.equals(this.storeId)) {
        return prefix + StringDecoder.decode("") + this.packageName;
      } else {
        return prefix + this.storeId.substring(PREFIX_ID.length());
      }
    } catch (Exception e) {
    }
    // Reached only when building the prefixed key threw.
    return getStoreUrl();
  }

  public boolean hasAltPrefix() {
    String storeId = this.storeId;
    return !TextUtils.isEmpty(storeId) && storeId.startsWith(PREFIX_ALT);
  }

  public  void writeToIntent(Intent intent) {
    String key = StringDecoder.decode("");
    // Writes the two extras that parseFromIntent reads back: the JSON text and the PackageInfo
    // parcelable.
    intent.putExtra(key, toJson());
    intent.putExtra(StringDecoder.decode(""), this.packageInfo);
  }

  public boolean isPrefixed() {
    String storeId = this.storeId;
    return storeId != null && storeId.startsWith(PREFIX_ID);
  }

  public boolean isExternalId() {
    String storeId = this.storeId;
    return !TextUtils.isEmpty(storeId) && storeId.startsWith(PREFIX_LINK);
  }

  public boolean isPlainPackage() {
    // True when storeId is null, empty, or carries neither the alternate prefix nor either remote
    // prefix.
    return !hasAltPrefix() && !isRemote();
  }

  public String getCleanId() {
    // Only an external-link storeId yields its own id; every other case uses the store URL.
    if (!isExternalId()) return getStoreUrl();

    try {
      if (TextUtils.isEmpty(this.storeId)) return this.installer;

      // replace removes every occurrence of the link prefix, not just the leading one.
      return this.storeId.replace(PREFIX_LINK, "");
    } catch (Exception e) {
    }
    // Fallback after an exception: the installer if it is non-empty, otherwise the store URL.
    return TextUtils.isEmpty(this.installer) ? getStoreUrl() : this.installer;
  }

  public boolean isOtherPrefixed() {
    String storeId = this.storeId;
    if (TextUtils.isEmpty(storeId)) return false;
    // The prefix is decoded on each call rather than held in a constant like the other prefixes.
    String prefix = StringDecoder.decode("");
    return storeId.startsWith(prefix);
  }

  public boolean hasUpdate() {
    // Remote entries never report an update, and without a PackageInfo there is nothing to compare
    // against.
    if (isRemote()) return false;
    if (this.packageInfo == null) return false;
    // Compares the recorded version with the installed one: recorded 42 against installed 40 gives
    // true, while an equal or lower recorded version gives false.
    return this.versionCode > this.packageInfo.versionCode;
  }

  public boolean isDefaultApp() {
    int i = this.flags;
    return hasFlag(i, 256);
  }

  public boolean isStub() {
    int i = this.flags;
    return hasFlag(i, 8);
  }

  public boolean isInstalling() {
    int i = this.flags;
    return hasFlag(i, 64);
  }
}
