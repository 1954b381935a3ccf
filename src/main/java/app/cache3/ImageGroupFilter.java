/*
 * Builds one tree of camera images from a flat scan result. load keeps items under a camera path
 * that BitmapUtils accepts as simple images, and groups them into one node per parent folder under
 * a single root with scanType 49. Sizes add upward, so the root holds the total of all kept items.
 */
package app.cache3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import app.image.BitmapUtils;
import app.storage2.SearchItem;
import app.scan.cache.ScanSdk;
import kotlin.jvm.internal.Intrinsics;

public final class ImageGroupFilter extends CacheEntry {

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public SearchItem load(ArrayList<SearchItem> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "cacheItems");
        // Cleared on every call, so a cancel from an earlier run does not stop this one.
        this.cancelled = false;
        // A missing scan context gives null, whereas an empty input still yields a root with no
        // children.
        if (ScanSdk.INSTANCE.getContext() == null) {
            return null;
        }
        ArrayList mediaList = new ArrayList();
        Iterator it = itemList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (isMediaPath(((SearchItem) next).path)) {
                mediaList.add(next);
            }
        }
        SearchItem searchItem = new SearchItem();
        searchItem.expanded = false;
        searchItem.visible = false;
        searchItem.size = 0L;
        searchItem.name = "str_res_alis_dim_image";
        searchItem.scanType = 49;
        searchItem.selected = false;
        searchItem.children = new ArrayList();
        TreeMap treeMap = new TreeMap();
        try {
            Iterator mediaIterator = mediaList.iterator();
            while (mediaIterator.hasNext()) {
                SearchItem item = (SearchItem) mediaIterator.next();
                // After a cancel the loop keeps running but adds nothing, so the returned root
                // holds only the folders built before it.
                if (!this.cancelled && item.parentPath != null && BitmapUtils.isSimpleImage(item.path)) {
                    // Items with a null folder are skipped, since TreeMap cannot take a null key.
                    SearchItem folderItem = (SearchItem) treeMap.get(item.parentPath);
                    if (folderItem == null) {
                        folderItem = new SearchItem();
                        folderItem.expanded = false;
                        folderItem.visible = false;
                        folderItem.size = 0L;
                        folderItem.name = item.parentPath;
                        folderItem.scanType = 49;
                        folderItem.selected = false;
                        folderItem.children = new ArrayList();
                        treeMap.put(item.parentPath, folderItem);
                    }
                    // Example: a.jpg of 100 bytes and b.jpg of 200 bytes in /DCIM/Camera give one
                    // folder of size 300 and add 300 to the root.
                    folderItem.size += item.size;
                    if (folderItem.children != null) {
                        folderItem.children.add(item);
                    }
                    searchItem.size += item.size;
                }
            }
        } catch (Throwable ignored) {
        }

        if (searchItem.children != null) {
            // Folders come out in ascending path order, as TreeMap sorts its keys, while children
            // keep input order. After an exception caught above, the folders gathered so far are
            // still attached.
            searchItem.children.addAll(treeMap.values());
        }
        return searchItem;
    }
}
