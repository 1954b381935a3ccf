/*
 * Holds two storage lookups: a fixed document-tree Uri for the primary volume's Android/data
 * folder, and the camera folder list, which is built lazily by MediaPaths$1.
 */
package app.providers;

import android.net.Uri;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPaths {
    public static final Uri ANDROID_DATA_URI;
    /**
     * LazyKt.lazy is synchronized by default, so concurrent first reads still build the list only
     * once.
     */
    public static final Lazy<ArrayList<String>> CAMERA_PATHS = LazyKt.lazy(MediaPaths$1.INSTANCE);
    public static final Holder INSTANCE = new Holder();

    static {
        // %3A and %2F are the URL encodings of ':' and '/', so the tree id is
        // "primary:Android/data".
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");
        // If parse returns null, this throws NullPointerException with the given message instead
        // of storing null.
        Intrinsics.checkNotNullExpressionValue(uri, "parse(\"content://com.and\u2026rimary%3AAndroid%2Fdata\")");
        ANDROID_DATA_URI = uri;
    }

    public static final class Holder {
        public Holder() {
        }
    }
}
