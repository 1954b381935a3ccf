/*
 * Shared base for image loaders, with two helpers: a test for whether a path lies under a camera
 * path, and a sort of result lists by modification time. ImageGroupFilter calls isMediaPath while
 * filtering and drives the cancelled flag.
 */
package app.cache3;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import app.loader.ImageItemLoader;
import app.providers.MediaPaths;
import app.storage2.SearchItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CacheEntry implements ImageItemLoader {

    /**
     * ImageGroupFilter sets this in cancel and clears it at the start of load.
     */
    public boolean cancelled;

    /**
     * Returns true when the path contains any CAMERA_PATHS entry as a case-sensitive substring,
     * and false for null or empty paths.
     */
    public final boolean isMediaPath(String path) {
        if (TextUtils.isEmpty(path)) return false;
        boolean res = false;
        Iterator it = MediaPaths.CAMERA_PATHS.getValue().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Intrinsics.checkNotNull(path);
            if (StringsKt.contains(path, str, false)) {
                res = true;
            }
        }
        return res;
    }

    public final void sortItems(ArrayList<SearchItem> itemArray) {
        // Sorts in place, oldest first; null elements compare equal to anything.
        if (itemArray != null && !itemArray.isEmpty()) {
            CollectionsKt.sortWith(itemArray, new Comparator() {
                @Override
                public int compare(Object obj, Object obj2) {
                    SearchItem searchItem1 = (SearchItem) obj;
                    SearchItem searchItem2 = (SearchItem) obj2;
                    if (searchItem1 == null || searchItem2 == null) {
                        return 0;
                    }
                    return Long.compare(searchItem1.modifiedTime, searchItem2.modifiedTime);
                }
            });
        }
    }

}
