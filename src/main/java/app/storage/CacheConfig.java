/*
 * Finds a data file that ships as a compressed asset. It unpacks the file into a subdirectory of
 * the app files directory when the copy there is missing or older than the bundled one. Each
 * CacheSpec names the data file, an integer version file kept both in assets and beside the data,
 * the asset to extract, and the subdirectory. resolve compares the two versions, re-extracts if
 * needed and returns the data path; keyProvider is the replaceable entry point and defaults to
 * ccnSpec.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public final class CacheConfig {
    /**
     * Both specs use the "ccn" directory, so they rely on distinct data and version file names to
     * keep from overwriting each other.
     */
    public static CacheSpec ccnSpec = new CacheSpec("ccn.db",
            "tcv.nkp", "tc.nkp", "ccn");
    public static CacheSpec cfmSpec = new CacheSpec("cfm.db", "rtcv.nkp",
            "rtc.nkp", "ccn");

    /** Gives the path of the rule database that ScanCacheKt.loadRules opens. */
    public interface KeyProvider {
        String getKey(Context context);
    }

    /** By default the bundled cache-rule database, unpacked on first use. */
    public static KeyProvider keyProvider = context -> ccnSpec.resolve(context);
    public static final class CacheSpec {
        //数据缓存目录文件名
        public String dataFileName;
        //数据缓存 版本文件名
        public String versionFileName;
        //数据缓存 资源文件名
        public String assetFileName;
        //缓存父目录名
        public String parentName;

        public CacheSpec(String dataFileName, String versionFileName, String assetFileName, String parentName) {
            this.dataFileName = dataFileName;
            this.versionFileName = versionFileName;
            this.assetFileName = assetFileName;
            this.parentName = parentName;
        }

        /**
         * Returns the absolute data path, or null when extraction was needed and failed.
         */
        public final String resolve(Context cxt) {
            // Stays -1 when the version file has no name, cannot be read or does not hold a plain
            // integer.
            int versionAsset = -1;
            //assets 文件版本
            if (!TextUtils.isEmpty(versionFileName)) {
                String str;
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(cxt.getAssets().open(versionFileName)))) {
                    StringBuilder builder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Lines are joined with no separator, so a file holding 1 and 2 on
                        // separate lines reads as 12.
                        builder.append(line);
                    }
                    str = builder.toString();
                } catch (Exception e) {
                    str = null;
                }
                try {
                    versionAsset = Integer.parseInt(str);
                } catch (Exception unused) { }
            }
            //本地缓存版本
            int versionLocal = -1;
            File locVer = new File(new File(cxt.getFilesDir(), parentName), versionFileName);
            if (locVer.exists()) {
                String str;
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(new FileInputStream(new File(locVer.getAbsolutePath()))))) {
                    StringBuilder builder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    str = builder.toString();
                } catch (Exception e) {
                    str = null;
                }
                try {
                    versionLocal = Integer.parseInt(str);
                } catch (Exception unused) { }
            }

            File dataFile = new File(new File(cxt.getFilesDir(), parentName), dataFileName);
            // Example: asset version 3 with local 2 re-extracts; local 3 keeps the file; with both
            // unreadable at -1, only a missing data file causes extraction.
            if (versionLocal < versionAsset || !dataFile.exists()) {
                File locParent = dataFile.getParentFile();
                if (dataFile.exists()) {
                    dataFile.delete();
                }
                if (locParent != null && !locParent.exists()) {
                    locParent.mkdirs();
                }

                if (Un7zLoader.extractAsset(cxt, assetFileName, locParent.getAbsolutePath(), true)) {
                    // 更新版本号文件
                    locVer = new File(new File(cxt.getFilesDir(), parentName), versionFileName);
                    // The version file is replaced only after a successful extraction, so a failed
                    // unpack keeps the old or absent version and the next call tries again.
                    locVer.delete();
                    AssetCopier.copyAsset(cxt, versionFileName, locVer.getAbsolutePath());
                    return dataFile.getAbsolutePath();

                }

            } else {
                return dataFile.getAbsolutePath();
            }
            return null;
        }
    }
}
