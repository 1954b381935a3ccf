/*
 * Builds one root directory item from a list of cached items, with one child directory for each
 * distinct non-empty parentPath holding the items that share it. Sizes are summed into each folder
 * and into the root. load clears the inherited cancelled flag and then walks the list. A cancel
 * call during the walk makes every later item be skipped, and the folders built so far are still
 * returned.
 */
package app.cache3;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import app.storage2.SearchItem;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumLoader extends CacheEntry {
    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public SearchItem load(ArrayList<SearchItem> cacheItems) {
        Intrinsics.checkNotNullParameter(cacheItems, "cacheItems");
        // Cleared at the start so that a cancel from an earlier run does not make this run skip
        // every item.
        cancelled = false;

        SearchItem searchItem = new SearchItem();
        searchItem.hidden = false;
        searchItem.locked = false;
        searchItem.children = new ArrayList();
        searchItem.size = 0;
        searchItem.title = "str_res_alis_album";
        searchItem.scanType = 38;
        searchItem.directory = true;
        searchItem.children = new ArrayList();
        // A TreeMap keys folders by the parentPath string, so the root's children come out in that
        // string's sort order rather than input order.
        TreeMap<String, SearchItem> folders = new TreeMap<String, SearchItem>();

        Iterator<SearchItem> iterator = cacheItems.iterator();
        while (iterator.hasNext()) {
            SearchItem item = iterator.next();
            // Items with an empty or null parentPath never reach a folder or the root size; after
            // cancel the loop keeps iterating but adds nothing.
            if (!TextUtils.isEmpty(item.parentPath) && !cancelled) {
                SearchItem folderItem = folders.get(item.parentPath);
                if (folderItem == null) {
                    folderItem = new SearchItem();
                    folderItem.hidden = false;
                    folderItem.locked = false;
                    folderItem.size = 0;
                    folderItem.title = item.parentPath;
                    folderItem.scanType = 38;
                    folderItem.directory = true;
                    folderItem.children = new ArrayList<>();
                    folders.put(item.parentPath, folderItem);
                }

                folderItem.size += item.size;
                ArrayList<SearchItem> folderChildren = folderItem.children;
                if (folderChildren != null) {
                    folderChildren.add(item);
                }

                // The root size counts only items placed in a folder, so it equals the sum of all
                // folder sizes.
                searchItem.size += item.size;
            }
        }

        ArrayList<SearchItem> albumChildren = searchItem.children;
        if (albumChildren != null) {
            albumChildren.addAll(folders.values());
            return searchItem;
        }

        return searchItem;
    }
}
