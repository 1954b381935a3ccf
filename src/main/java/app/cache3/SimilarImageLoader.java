package app.cache3;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.image.ImageHistogram;
import app.image.ImageItem;
import app.image.PearsonCorrelation;
import app.scan7.SelectableItem;
import app.result.ResultList;
import app.storage.DateUtils;
import app.storage2.SearchItem;
import kotlin.jvm.internal.Intrinsics;
import app.scan.cache.ScanSdk;

/**
 * Cancelling also sets the shared SelectableItem flag, because the histogram loop below checks
 * only that flag, not this entry's own.
 */
public final class SimilarImageLoader extends CacheEntry {
    @Override
    public void cancel() {
        cancelled = true;
        SelectableItem.cancelled = true;
    }

    @Override
    public SearchItem load(ArrayList<SearchItem> cacheItems) {
        // Returns null when no scan SDK instance is present, before any file is read.
        Preconditions.checkParameterNotNull(cacheItems, "cacheItems");
        cancelled = false;
        if (ScanSdk.instance.get() == null) {
            return null;
        }

        ArrayList<SearchItem> imageEntries = new ArrayList();
        Iterator<SearchItem> iterator = cacheItems.iterator();
        while (iterator.hasNext()) {
            SearchItem entry = iterator.next();
            // Only entries whose path passes isImagePath are considered; everything else in the
            // cache is ignored.
            if (isImagePath(entry.path)) {
                imageEntries.add(entry);
            }
        }

        ArrayList<ImageItem> images = new ArrayList();
        Iterator<SearchItem> entryIterator = imageEntries.iterator();
        while (entryIterator.hasNext()) {
            SearchItem imageEntry = entryIterator.next();
            ImageItem imageItem = new ImageItem();
            imageItem.lastModified = imageEntry.modified;
            imageItem.path = imageEntry.path;
            imageItem.size = imageEntry.size;
            images.add(imageItem);
        }

        // Cleared here so a cancel from an earlier run does not stop this one before it starts.
        SelectableItem.cancelled = false;

        ArrayList<ResultList> groups = new ArrayList<>();
        HashSet<String> grouped = new HashSet<>();
        HashMap<String, ImageHistogram> histograms = new HashMap<>();
        HashMap<String, ImageItem> imagesByPath = new HashMap<>();
        int index = 0;
        // A cancel stops reading further images, but those already read are still grouped and
        // returned.
        while (index < images.size() && !SelectableItem.cancelled) {
            ImageItem image = images.get(index);
            // Images with an empty or null path are skipped. Images whose histogram cannot be
            // computed are never compared, since only keys of histograms are paired below.
            if (!TextUtils.isEmpty(image.path)) {
                try {
                    ImageHistogram histogram = SelectableItem.computeHistogram(image.path);
                    if (histogram != null) {
                        histograms.put(image.path, histogram);
                    }

                    imagesByPath.put(image.path, image);
                } catch (Exception e) {
                    // an image that cannot be read is left out
                }
            }

            index++;
        }

        // At least two histograms are needed for a comparison. Otherwise groups stays empty and
        // the method returns null.
        if (histograms.size() > 1) {
            ArrayList<String> paths = new ArrayList();
            // Pairs are visited in HashMap key order, so neither group membership nor member order
            // follows the input order.
            paths.addAll(histograms.keySet());
            // images whose histograms correlate at 0.99 or more form a group
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                if (!TextUtils.isEmpty(path) && !grouped.contains(path)) {
                    ResultList itemList = new ResultList();
                    itemList.itemList.add(imagesByPath.get(path));
                    // Only the seed is marked as grouped. Images matched to it stay free to seed
                    // or join later groups, which is why the merge pass below exists.
                    grouped.add(path);
                    ImageHistogram hgram1 = histograms.get(path);
                    for (int j = i + 1; j < paths.size(); j++) {
                        String otherPath = paths.get(j);
                        if (!TextUtils.isEmpty(otherPath) && !grouped.contains(otherPath)) {
                            ImageHistogram hgram2 = histograms.get(otherPath);
                            // Histograms of different type or size are never compared and so never
                            // share a group.
                            if (hgram1.type == hgram2.type && hgram1.size == hgram2.size) {
                                boolean similar = true;
                                int[] values1 = hgram1.values;
                                int[] values2 = hgram2.values;
                                if (values1 == null || values2 == null || values1.length != values2.length ||
                                        !(new PearsonCorrelation(values1, values2).coefficient >= 0.99d)) {
                                    similar = false;
                                }

                                if (similar) {
                                    itemList.itemList.add(imagesByPath.get(otherPath));
                                }
                            }
                        }
                    }

                    // A seed with no match forms no group.
                    if (itemList.itemList.size() > 1) {
                        groups.add(itemList);
                    }
                }
            }

            // groups sharing an image are merged into the group seen first
            ArrayList<ResultList> mergedGroups = new ArrayList<>();
            HashMap<String, ResultList> groupByPath = new HashMap<>();
            if (groups.size() > 0) {
                for (int i = 0; i < groups.size(); i++) {
                    ResultList result = groups.get(i);
                    Iterator<ImageItem> itemIterator = result.itemList.iterator();
                    boolean found = false;
                    ResultList existing = null;
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            break;
                        }

                        ImageItem groupItem = itemIterator.next();
                        // The group is merged into the first already-placed group that holds any
                        // of its members.
                        existing = groupByPath.get(groupItem.path);
                        if (existing != null) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        mergedGroups.add(result);
                        for (ImageItem member : result.itemList) {
                            groupByPath.put(member.path, result);
                        }

                    } else if (existing != null) {
                        for (ImageItem member : result.itemList) {
                            boolean present = false;
                            Iterator<ImageItem> existingIterator = existing.itemList.iterator();
                            while (true) {
                                if (!existingIterator.hasNext()) {
                                    break;
                                }

                                // Members are matched by path, so an image already in the existing
                                // group is not added twice.
                                if (member.path.equals(existingIterator.next().path)) {
                                    present = true;
                                    break;
                                }
                            }

                            if (!present) {
                                existing.itemList.add(member);
                            }
                        }
                        for (ImageItem member : result.itemList) {
                            // All members now point to the merged group, so later groups touching
                            // them merge into it too.
                            groupByPath.put(member.path, existing);
                        }
                    }
                }
            }
            // Size and modified time are re-read from disk for grouped files. A file that no
            // longer exists keeps its scanned values.
            if (mergedGroups.size() > 0) {
                Iterator<ResultList> groupIterator = mergedGroups.iterator();
                while (groupIterator.hasNext()) {
                    for (ImageItem member : groupIterator.next().itemList) {
                        File file = new File(member.path);
                        if (file.exists()) {
                            member.size = file.length();
                            member.lastModified = file.lastModified();
                        }
                    }
                }
            }

            groups = mergedGroups;
        }

        Intrinsics.checkNotNullExpressionValue(groups, "listResult");
        if (!groups.isEmpty()) {
            SearchItem searchItem = new SearchItem();
            searchItem.children = new ArrayList();
            searchItem.title = "str_res_alis_similar_image";
            searchItem.scanType = 34;
            searchItem.isFile = false;
            searchItem.size = 0;
            searchItem.hidden = false;
            searchItem.locked = false;

            Iterator<ResultList> groupIterator = groups.iterator();
            while (groupIterator.hasNext()) {
                ResultList group = groupIterator.next();

                SearchItem groupItem = new SearchItem();
                groupItem.hidden = false;
                groupItem.locked = false;
                groupItem.scanType = 37;
                groupItem.size = 0;
                searchItem.isFile = false;
                groupItem.children = new ArrayList();

                Intrinsics.checkNotNullExpressionValue(group.itemList, "it.itemList");
                Iterator<ImageItem> imageIterator = group.itemList.iterator();
                while (imageIterator.hasNext()) {
                    ImageItem image = imageIterator.next();

                    SearchItem fileItem = new SearchItem();
                    fileItem.hidden = false;
                    fileItem.locked = false;
                    String filePath = image.path;
                    Intrinsics.checkNotNullExpressionValue(filePath, "imageItem.filePath");
                    fileItem.path = filePath;
                    fileItem.isFile = true;
                    fileItem.size = image.size;
                    fileItem.scanType = 35;
                    fileItem.modified = image.lastModified;

                    // A group's size is the sum of its files' sizes. The root's size is the sum of
                    // its groups' sizes.
                    groupItem.size += fileItem.size;
                    ArrayList<SearchItem> fileItems = groupItem.children;
                    Intrinsics.checkNotNull(fileItems);
                    fileItems.add(fileItem);
                }

                Collection<SearchItem> groupChildren = groupItem.children;
                Intrinsics.checkNotNull(groupChildren);
                if (!groupChildren.isEmpty()) {
                    Intrinsics.checkNotNullParameter(groupItem, "item");

                    ArrayList<SearchItem> groupFiles = groupItem.children;
                    if (groupFiles != null) {
                        Intrinsics.checkNotNull(groupFiles);
                        if (!groupFiles.isEmpty()) {

                            // the group is dated by its oldest file
                            long oldest = 0;
                            Iterable<SearchItem> files = groupItem.children;
                            Intrinsics.checkNotNull(files);
                            for (SearchItem file : files) {
                                // A file whose modified time is 0 counts as unset, so the next
                                // file's time replaces it. For example, times 0, 500 and 300 give
                                // 300.
                                if (oldest == 0) {
                                    oldest = file.modified;
                                } else if (oldest > file.modified) {
                                    oldest = file.modified;
                                }
                            }

                            groupItem.modified = oldest;
                        }
                    }

                    Intrinsics.checkNotNullParameter(groupItem, "item");

                    // The group is titled with the formatted date of its oldest file.
                    groupItem.title = DateUtils.formatter.format(
                            groupItem.modified);

                    searchItem.size += groupItem.size;
                    ArrayList<SearchItem> rootChildren = searchItem.children;
                    Intrinsics.checkNotNull(rootChildren);
                    rootChildren.add(groupItem);
                }
            }

            sortChildren(searchItem.children);
            return searchItem;
        }

        // No group had two or more images.
        return null;
    }

}
