package app.providers;

import android.content.Context;
import android.text.TextUtils;
import app.storage2.ExternalStorageItem;
import app.storage2.ExternalStorageSource;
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
        // The ScanSdk context must be set before CAMERA_PATHS is first read, and the result is
        // then cached for good.
        Context context = ScanSdk.INSTANCE.getContext();
        ExternalStorageSource storageSource = ExternalStorageSource.INSTANCE;
        Iterable<ExternalStorageItem> items = storageSource.getItems(context);
        ArrayList<String> paths = new ArrayList();
        for (ExternalStorageItem item : items) {
            // Items whose path is null or empty contribute nothing.
            if (!TextUtils.isEmpty(item.path)) {
                // This is plain concatenation, so item.path needs a trailing '/'. For example,
                // "/sdcard" would give "/sdcardCamera".
                paths.add(Intrinsics.stringPlus(item.path, "Camera"));
                paths.add(Intrinsics.stringPlus(item.path, "100MEDIA"));
                paths.add(Intrinsics.stringPlus(item.path, "100ANDRO"));
                paths.add(Intrinsics.stringPlus(item.path, "DCIM/Camera"));
                paths.add(Intrinsics.stringPlus(item.path, "DCIM/100MEDIA"));
                paths.add(Intrinsics.stringPlus(item.path, "DCIM/100ANDRO"));
                // This relative entry is appended once for every usable item, not just once.
                paths.add("DCIM/Camera/");
            }
        }
        return paths;
    }
}
