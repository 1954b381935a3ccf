/*
 * Builds candidate camera folder paths for every storage volume that IoUtils3 reports, as the lazy
 * initializer behind MediaPaths.CAMERA_PATHS. Because that Lazy calls invoke only once, the
 * volumes are read on the first access to CAMERA_PATHS, and volumes mounted later do not appear in
 * the list.
 */
package app.providers;

import android.content.Context;
import android.text.TextUtils;
import app.storage2.ExternalStorageItem;
import app.storage2.IoUtils3;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.scan.cache.ScanSdk;

public final class MediaPaths$1 extends Lambda<ArrayList<String>> implements Function0<ArrayList<String>> {
    public static final MediaPaths$1 INSTANCE = new MediaPaths$1();

    public MediaPaths$1() {
        super(0);
    }

    @Override
    public final ArrayList<String> invoke() {
        Context context = ScanSdk.INSTANCE.getContext();
        IoUtils3.Lookup storageSource = IoUtils3.INSTANCE;
        Iterable<ExternalStorageItem> items = storageSource.collectVolumes(context);
        ArrayList<String> paths = new ArrayList();
        for (ExternalStorageItem item : items) {
            // TextUtils.isEmpty is true for both null and "", so a volume without a root path adds
            // nothing.
            if (!TextUtils.isEmpty(item.rootPath)) {
                // This is plain concatenation, so item.rootPath needs a trailing '/'. For example,
                // "/sdcard" would give "/sdcardCamera".
                paths.add(Intrinsics.stringPlus(item.rootPath, "Camera"));
                paths.add(Intrinsics.stringPlus(item.rootPath, "100MEDIA"));
                paths.add(Intrinsics.stringPlus(item.rootPath, "100ANDRO"));
                paths.add(Intrinsics.stringPlus(item.rootPath, "DCIM/Camera"));
                paths.add(Intrinsics.stringPlus(item.rootPath, "DCIM/100MEDIA"));
                paths.add(Intrinsics.stringPlus(item.rootPath, "DCIM/100ANDRO"));
                // Each volume with a root therefore adds seven entries, so two such volumes give
                // fourteen.
                paths.add("DCIM/Camera/");
            }
        }
        // When no volume has a root path, the result is an empty list.
        return paths;
    }
}
