/*
 * Regroups scan results by finding the first CacheItem of type 1006 and replacing its child
 * CleanItems with up to two header items. One header collects children whose lowercased path
 * contains "/dcim/camera", and the other collects the rest. Each header sums the size and count of
 * its children. A header is added back only when its summed size is positive. The caller's list is
 * changed in place and nothing is returned.
 */
package app.scan.bigfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

/**
 * Splits the big-file group into a camera album header and an "other" header.
 */
public final class BigFileCleaner {

    /**
     * Shared instance; group keeps no state in fields between calls.
     */
    public static final AlbumGrouper INSTANCE = new AlbumGrouper();

    /**
     * Regroups the items of the big-file entry (type 1006) by whether their path lies under /DCIM/Camera.
     */
    public static final class AlbumGrouper {

        /**
         * Returns without change for a null list, for a list with no type 1006 entry, and for an
         * entry whose items are null or empty.
         */
        public final void group(ArrayList<CacheItem> list) {
            if (list == null) {
                return;
            }

            CacheItem bigFileClean;

            Iterator<CacheItem> iterator = list.iterator();
            // The search stops at the first match, so any later type 1006 entry is left ungrouped.
            while (true)
            {
                if (!iterator.hasNext())
                {
                    bigFileClean = null;
                    break;
                }
                CacheItem candidate = iterator.next();
                if (candidate.getType() == 1006) {
                    bigFileClean = candidate;
                    break;
                }
            }
            if (bigFileClean == null) {
                return;
            }
            if (bigFileClean.getItems() != null) {

                ArrayList<CleanItem> bigCleanItems = bigFileClean.getItems();

                if (!bigCleanItems.isEmpty()) {
                    // The album header sets name, title and summary to one key plus a separate
                    // from-title; the other header below sets no summary or from-title.
                    CleanItem allItem = new CleanItem();
                    allItem.setName("str_res_alis_bigfile_album");
                    allItem.setTitle("str_res_alis_bigfile_album");
                    allItem.setSummary("str_res_alis_bigfile_album");
                    allItem.setFromTitle("str_res_alis_bigfile_from_album");
                    allItem.setType(10061);
                    allItem.setCategory(105);
                    allItem.setChildren(new ArrayList<>());

                    CleanItem otherItem = new CleanItem();
                    otherItem.setName("str_res_alis_bigfile_other");
                    otherItem.setTitle("str_res_alis_bigfile_other");
                    otherItem.setType(10062);
                    otherItem.setCategory(105);
                    otherItem.setChildren(new ArrayList<>());

                    ArrayList<CleanItem> sourceItems = bigFileClean.getItems();
                    if (sourceItems != null) {
                        Iterator<CleanItem> it = sourceItems.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            CleanItem next = it.next();
                            String path = next.getPath();
                            if (path != null) {
                                // Both the path and the target are lowercased with Locale.ROOT, so
                                // the match ignores case regardless of device locale:
                                // "/sdcard/dcim/CAMERA/a.jpg" matches. Because this is a substring
                                // test, "/sdcard/DCIM/CameraBackup/b.jpg" matches too. A null path
                                // always goes to the other header.
                                path = path.toLowerCase(Locale.ROOT);
                            }
                            boolean isAlbum = false;

                            if (path != null) {
                                String camDir = "/DCIM/Camera";
                                camDir = camDir.toLowerCase(Locale.ROOT);
                                isAlbum = StringsKt.contains(path, camDir, false);
                            }

                            // Every child gets state 1, whichever header it joins.
                            next.setState(1);
                            if (isAlbum) {
                                // Totals accumulate per child; album children of size 300 and 200,
                                // each with count 1, give the header size 500 and count 2.
                                allItem.setSize(allItem.getSize() + next.getSize());
                                allItem.setCount(allItem.getCount() + next.getCount());
                                ArrayList<CleanItem> albmchildren = allItem.getChildren();
                                // The children list was set just above, so this skip only guards
                                // the add; size and count are already summed.
                                if (albmchildren == null) {
                                    continue;
                                }
                                albmchildren.add(next);
                            } else {
                                otherItem.setSize(otherItem.getSize() + next.getSize());
                                otherItem.setCount(otherItem.getCount() + next.getCount());
                                ArrayList<CleanItem> otherchildren = otherItem.getChildren();
                                if (otherchildren == null) {
                                    continue;
                                }
                                otherchildren.add(next);
                            }
                        }
                    }

                    // Clearing happens after the loop, which iterates this same list, and before
                    // the headers are appended to it.
                    ArrayList<CleanItem> bitems = bigFileClean.getItems();
                    if (bitems != null) {
                        bitems.clear();
                    }

                    // A header whose children sum to size 0 is dropped even if it holds children;
                    // when both are kept, the album header comes first.
                    if (allItem.getSize() > (long) 0) {
                        ArrayList<CleanItem> itemsListall = bigFileClean.getItems();
                        if (itemsListall != null) {
                            itemsListall.add(allItem);
                        }
                    }

                    if (otherItem.getSize() > (long) 0) {
                        ArrayList<CleanItem> itemsListother = bigFileClean.getItems();
                        if (itemsListother != null) {
                            itemsListother.add(otherItem);
                        }
                    }
                }
            }
        }
    }
}
