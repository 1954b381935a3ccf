/*
 * Finds the device's mounted storage roots and keeps them in static fields shared by every caller.
 * getPrimaryExternal reads the primary external directory from Environment and tags it with type
 * 1. getStorageVolumes asks StorageManager's hidden volume methods, found by reflection on first
 * use, for the mounted paths and tags each with type 2. collectVolumes merges both lists with the
 * primary first and drops entries that repeat its root. getMountedPaths and getPrimaryItem filter
 * that merge and cache the result in fields that nothing here clears.
 */
package app.storage2;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.storage.PathNormalizerKt;
import app.storage.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class IoUtils3 {

    /**
     * Cache for getMountedPaths. It is null until the first call, and after that it is never
     * rebuilt here, even if it came out empty.
     */
    public static ArrayList<String> mountedPaths = null;
    /**
     * Cache for getPrimaryItem. It stays null while no volume qualifies, so each later call runs
     * the lookup again until one does.
     */
    public static ExternalStorageItem primaryItem = null;

    public static final Lookup INSTANCE = new Lookup();

    /**
     * Either method stays null if its reflection lookup failed, and getStorageVolumes then returns
     * null.
     */
    public static Method getVolumePathsMethod = null;
    public static Method getVolumeStateMethod = null;
    /**
     * Set after the reflection lookup has been tried, whether or not it found the methods, so a
     * failed lookup is not retried.
     */
    public static volatile boolean initialized = false;

    public static final class Lookup {

        /**
         * Example: a primary at /storage/emulated/0 with volume paths /storage/emulated/0 and
         * /storage/ABCD-1234 gives the primary (type 1) followed by the second path (type 2).
         * Roots are compared as exact strings, after both sides have been canonicalized and
         * trimmed.
         */
        public final List<ExternalStorageItem> collectVolumes(Context context) {
            List<ExternalStorageItem> storageVolumes = getStorageVolumes(context);
            ExternalStorageItem primaryExternal = getPrimaryExternal();
            List<ExternalStorageItem> datas = new ArrayList<>();
            if (primaryExternal != null) {
                if (storageVolumes != null && (!storageVolumes.isEmpty())) {
                    datas.add(primaryExternal);
                    for (ExternalStorageItem data : storageVolumes) {
                        if (Intrinsics.areEqual(data.rootPath, primaryExternal.rootPath)) {
                            continue;
                        }
                        datas.add(data);
                    }
                    return datas;
                }
            }
            // Reached when there is no primary or no other volume. A lone primary is returned on
            // its own, and without a primary every reflected volume is returned without filtering.
            if (primaryExternal != null) {
                datas.add(primaryExternal);
            }
            if (storageVolumes == null) {
                return datas;
            } else if (storageVolumes.isEmpty()) {
                return datas;
            }
            datas.addAll(storageVolumes);
            return datas;
        }

        public final ExternalStorageItem getPrimaryExternal() {
            ExternalStorageItem externalStorageItem = null;
            try {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                if (externalStorageDirectory == null) {
                    return null;
                }
                // Only a state of exactly "mounted" counts, and any other state yields null. Any
                // exception is printed and also yields null.
                if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
                    String path = externalStorageDirectory.getAbsolutePath();
                    // Canonicalizing and then trimming gives the same form that getStorageVolumes
                    // produces, which lets collectVolumes match duplicate roots by string
                    // equality.
                    path = PermissionUtils.FileCleaner.INSTANCE.canonicalPathOrNull(path);
                    if (!(path == null || path.length() == 0)) {
                        path = PathNormalizerKt.trimPath(path);
                        if (!(path == null || path.length() == 0)) {
                            externalStorageItem = new ExternalStorageItem(path, 1, DeviceStorageItem.FACTORY.create(path));
                        }
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            return externalStorageItem;
        }

        public final List<ExternalStorageItem> getStorageVolumes(Context context) {
            if (context == null) {
                return null;
            }
            Object systemService = context.getSystemService("storage");
            StorageManager storageManager = null;
            if (systemService instanceof StorageManager) {
                storageManager = ( StorageManager) systemService;
            }
            if (storageManager == null) {
                return null;
            }
            // getVolumePaths and getVolumeState are hidden StorageManager methods, looked up once by reflection
            if (!initialized) {
                // The flag is read outside the lock, so two first callers may both run the lookup;
                // each stores the same methods.
                synchronized (this) {
                    try {
                        Method method = storageManager.getClass().getMethod("getVolumePaths");
                        method.setAccessible(true);
                        IoUtils3.getVolumePathsMethod = method;
                        method = storageManager.getClass().getMethod("getVolumeState", String.class);
                        method.setAccessible(true);
                        IoUtils3.getVolumeStateMethod = method;
                    } catch (Exception ignore) {
                    }
                }
                initialized = true;
            }
            if (getVolumePathsMethod == null) {
                return null;
            }
            String[] result = null;
            try {
                Method method = IoUtils3.getVolumePathsMethod;
                Intrinsics.checkNotNull(method);
                Object invoke = method.invoke(storageManager);
                result = invoke instanceof String[] ? (String[]) invoke : null;
            } catch (Exception ignore) {}
            String[] result2 = result;
            // Null, rather than an empty list, means the volumes could not be queried at all. An
            // empty list means the query worked but no path was mounted.
            if (result2 == null || getVolumeStateMethod == null) {
                return null;
            }
            ArrayList<ExternalStorageItem> items = new ArrayList<>();
            // Empty paths are skipped, and an exception on one path drops only that path, so the
            // remaining paths are still listed.
            for (String str : result2) {
                if ((str.length() > 0)) {
                    try {
                        Method method2 = IoUtils3.getVolumeStateMethod;
                        Intrinsics.checkNotNull(method2);
                        Object invoke2 = method2.invoke(storageManager, str);
                        if (Intrinsics.areEqual("mounted", invoke2 instanceof String ? (String) invoke2 : null)) {
                            String canonicalize = PermissionUtils.FileCleaner.INSTANCE.canonicalPathOrNull(str);
                            if (!(canonicalize == null || canonicalize.length() == 0)) {
                                String trimPath2 = PathNormalizerKt.trimPath(canonicalize);
                                if (!(trimPath2 == null || trimPath2.length() == 0)) {
                                    items.add(new ExternalStorageItem(trimPath2, 2, DeviceStorageItem.FACTORY.create(trimPath2)));
                                }
                            }
                        }
                    } catch (Exception ignore) {}
                }
            }
            return items;
        }

        // One caller at a time: the fast and deep scans' engines ask from their own threads at
        // once, and two first calls would put the roots in the list twice.
        public final synchronized List<String> getMountedPaths(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A root is kept when its volume is type 1 or is the only volume. A primary plus a
            // card lists only the primary's root, while a lone type 2 volume is listed too.
            if (mountedPaths == null) {
                List<ExternalStorageItem> collectVolumes = collectVolumes(context.getApplicationContext());
                mountedPaths = new ArrayList<>(collectVolumes.size());
                for (ExternalStorageItem storageItem : collectVolumes) {
                    if (storageItem.storageType == 1 || collectVolumes.size() == 1) {
                        ArrayList<String> arrayList =IoUtils3.mountedPaths;
                        if (arrayList != null) {
                            arrayList.add(storageItem.rootPath);
                        }
                    }
                }
            }
            ArrayList<String> arrayList3 = IoUtils3.mountedPaths;
            Intrinsics.checkNotNull(arrayList3);
            return arrayList3;
        }

        /**
         * Not synchronized. It returns null for a null context and, like getMountedPaths, works
         * from the applicationContext.
         */
        public final ExternalStorageItem getPrimaryItem(Context context) {
            if (context == null) {
                return null;
            }
            if (primaryItem == null) {
                List<ExternalStorageItem> collectVolumes = INSTANCE.collectVolumes(context.getApplicationContext());
                // The loop keeps the last match. collectVolumes adds at most one type 1 item and a
                // one-item list has a single entry, so at most one item can match.
                for (ExternalStorageItem storageItem : collectVolumes) {
                    if (storageItem.storageType == 1 || collectVolumes.size() == 1) {
                         Lookup lookup = INSTANCE;
                         primaryItem = storageItem;
                    }
                }
            }
            return primaryItem;
        }
    }
}
