/*
 * Looks up application labels by package name and caches them, and answers whether a package is
 * installed or starts with a fixed internal prefix. Labels come from PackageManager and are kept
 * in one static map shared by all callers. A lookup that fails is stored as an empty string.
 */
package app.storage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 应用Label 缓存
 */
public final class AppLabelCache {

    public static ConcurrentHashMap<String, CharSequence> labelCache;

    public static final AppLabelLookup INSTANCE = new AppLabelLookup();

    public static final class AppLabelLookup {

        public final boolean isInternalPackage(String packageName) {
            // Null gives false; otherwise only the literal prefix is tested.
            return packageName != null ? packageName.startsWith("internal.weak.app.") : false;
        }

        // s 是 pkgname
        public final String getLabel(Context context, String s) {
            if (s == null || s.length() == 0) {
                return null;
            }
            // The map is created on first use.
            if (labelCache == null) {
                labelCache = new ConcurrentHashMap<String, CharSequence>();
            }

            CharSequence cs = labelCache.get(s);
            // An empty cached value counts as a miss, so a package whose label failed to load is
            // looked up again on every call that passes a context.
            if (cs == null || cs.length() == 0) {
                if (context != null) {
                    try {
                        PackageManager pm = context.getPackageManager();
                        PackageInfo pi = context.getPackageManager().getPackageInfo(s, 0);
                        if (pi != null && pi.applicationInfo != null) {
                            cs = pi.applicationInfo.loadLabel(pm);
                        }
                    } catch (Exception e) {
                    }

                }
                // Any lookup failure, including a package that is not installed, ends as an empty
                // string, so callers get "" rather than null.
                if (cs == null)
                    cs = "";
                labelCache.put(s, cs);
            }

            return cs.toString();
        }

        public final boolean isInstalled(Context context, String pkgName) {
            if(context == null || TextUtils.isEmpty(pkgName))
                return false;
            PackageManager pm = context.getPackageManager();
            if (pm == null) return false;
            try {
                PackageInfo info = pm.getPackageInfo(pkgName, 0);
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // and the catch turns that into false.
                return info != null;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
