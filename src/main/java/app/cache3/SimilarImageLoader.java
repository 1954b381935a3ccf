/*
 * Finds groups of near-identical images among scanned entries and returns them as a tree of result
 * items. load keeps only media paths and computes a histogram for each readable file. It then
 * pairs images of equal dimensions whose histograms correlate at 0.99 or more, and merges groups
 * that share a file. The result is a root item holding one child per group, and each child holds
 * its files. cancel sets shared flags that the histogram loop polls, so a scan can stop between
 * files.
 */
package app.cache3;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.image.ImageHistogram;
import app.image.BitmapUtils;
import app.image.ImageItem;
import app.image.PearsonCorrelation;
import app.scan7.SelectableItem;
import app.result.ResultList;
import app.storage.DateUtils;
import app.storage2.SearchItem;
import kotlin.jvm.internal.Intrinsics;
import app.scan.cache.ScanSdk;

public final class SimilarImageLoader extends CacheEntry {
    @Override
    public void cancel() {
        cancelled = true;
        SelectableItem.cancelled = true;
    }

    @Override
    public SearchItem load(ArrayList<SearchItem> cacheItems) {
        Intrinsics.checkNotNullParameter(cacheItems, "cacheItems");
        cancelled = false;
        if (ScanSdk.INSTANCE.getContext() == null) {
            return null;
        }

        // Only entries whose path passes the inherited isMediaPath check go on to histogram work.
        ArrayList<SearchItem> imageEntries = new ArrayList();
        Iterator<SearchItem> iterator = cacheItems.iterator();
        while (iterator.hasNext()) {
            SearchItem entry = iterator.next();
            if (isMediaPath(entry.path)) {
                imageEntries.add(entry);
            }
        }

        ArrayList<ImageItem> images = new ArrayList();
        Iterator<SearchItem> entryIterator = imageEntries.iterator();
        while (entryIterator.hasNext()) {
            SearchItem imageEntry = entryIterator.next();
            ImageItem imageItem = new ImageItem();
            imageItem.lastModified = imageEntry.modifiedTime;
            imageItem.filePath = imageEntry.path;
            imageItem.size = imageEntry.size;
            images.add(imageItem);
        }

        // Cleared here, after the copy into ImageItem, so a cancel that arrives during the
        // histogram loop below ends it at the next file.
        SelectableItem.cancelled = false;

        ArrayList<ResultList> groups = new ArrayList<>();
        HashSet<String> grouped = new HashSet<>();
        HashMap<String, ImageHistogram> histograms = new HashMap<>();
        HashMap<String, ImageItem> imagesByPath = new HashMap<>();
        int index = 0;
        while (index < images.size() && !SelectableItem.cancelled) {
            ImageItem image = images.get(index);
            if (!TextUtils.isEmpty(image.filePath)) {
                try {
                    // A null histogram or a thrown exception leaves the path out of histograms, so
                    // that image can never join a group.
                    ImageHistogram histogram = BitmapUtils.computeHistogram(image.filePath);
                    if (histogram != null) {
                        histograms.put(image.filePath, histogram);
                    }

                    // Recorded even when the histogram is null, but only paths that have a
                    // histogram are looked up later.
                    imagesByPath.put(image.filePath, image);
                } catch (Exception e) {
                    // an image that cannot be read is left out
                }
            }

            index++;
        }

        // With fewer than two histograms no pair exists, so groups stays empty and load returns
        // null.
        if (histograms.size() > 1) {
            // Order comes from HashMap key iteration, which decides which image seeds each group
            // and which group is seen first when merging.
            ArrayList<String> paths = new ArrayList();
            paths.addAll(histograms.keySet());
            // images whose histograms correlate at 0.99 or more form a group
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                if (!TextUtils.isEmpty(path) && !grouped.contains(path)) {
                    ResultList itemList = new ResultList();
                    itemList.items.add(imagesByPath.get(path));
                    // Only the seed is marked as grouped, not the images it matches. A matched
                    // image can therefore seed its own group or join a later one, and the merge
                    // pass below folds those overlaps back together.
                    grouped.add(path);
                    ImageHistogram hgram1 = histograms.get(path);
                    for (int j = i + 1; j < paths.size(); j++) {
                        String otherPath = paths.get(j);
                        if (!TextUtils.isEmpty(otherPath) && !grouped.contains(otherPath)) {
                            ImageHistogram hgram2 = histograms.get(otherPath);
                            // Images are compared only against the group's seed, never against
                            // each other, and only when width and height match exactly.
                            if (hgram1.width == hgram2.width && hgram1.height == hgram2.height) {
                                boolean similar = true;
                                int[] values1 = hgram1.histogram;
                                int[] values2 = hgram2.histogram;
                                // A missing array, differing bin counts or a correlation below
                                // 0.99 rules the pair out. The negated comparison also rejects a
                                // NaN correlation.
                                if (values1 == null || values2 == null || values1.length != values2.length ||
                                        !(new PearsonCorrelation(values1, values2).correlation >= 0.99d)) {
                                    similar = false;
                                }

                                if (similar) {
                                    itemList.items.add(imagesByPath.get(otherPath));
                                }
                            }
                        }
                    }

                    // A seed with no match forms no group.
                    if (itemList.items.size() > 1) {
                        groups.add(itemList);
                    }
                }
            }

            // groups sharing an image are merged into the group seen first
            ArrayList<ResultList> mergedGroups = new ArrayList<>();
            // Maps each file path to the merged group that now holds it.
            HashMap<String, ResultList> groupByPath = new HashMap<>();
            if (groups.size() > 0) {
                for (int i = 0; i < groups.size(); i++) {
                    ResultList result = groups.get(i);
                    Iterator<ImageItem> itemIterator = result.items.iterator();
                    boolean found = false;
                    ResultList existing = null;
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            break;
                        }

                        ImageItem groupItem = itemIterator.next();
                        // The scan stops at the first member already mapped, so a group that
                        // touches two merged groups joins only the first one found.
                        existing = groupByPath.get(groupItem.filePath);
                        if (existing != null) {
                            found = true;
                            break;
                        }
                    }
                    // Example: groups {A,B} then {B,C}. {A,B} is added as new, and {B,C} finds B
                    // mapped, so C is appended, giving one group {A,B,C}.
                    if (!found) {
                        mergedGroups.add(result);
                        for (ImageItem member : result.items) {
                            groupByPath.put(member.filePath, result);
                        }

                    } else if (existing != null) {
                        // Members are compared by path, so a file already in the existing group is
                        // not added twice.
                        for (ImageItem member : result.items) {
                            boolean present = false;
                            Iterator<ImageItem> existingIterator = existing.items.iterator();
                            while (true) {
                                if (!existingIterator.hasNext()) {
                                    break;
                                }

                                if (member.filePath.equals(existingIterator.next().filePath)) {
                                    present = true;
                                    break;
                                }
                            }

                            if (!present) {
                                existing.items.add(member);
                            }
                        }
                        // Repointing every member keeps later groups that share any of these files
                        // merging into the same existing group.
                        for (ImageItem member : result.items) {
                            groupByPath.put(member.filePath, existing);
                        }
                    }
                }
            }
            if (mergedGroups.size() > 0) {
                Iterator<ResultList> groupIterator = mergedGroups.iterator();
                while (groupIterator.hasNext()) {
                    for (ImageItem member : groupIterator.next().items) {
                        File file = new File(member.filePath);
                        if (file.exists()) {
                            // Size and date are refreshed from disk for files that still exist.
                            // Files that are gone keep the values copied from the scan entry.
                            member.size = file.length();
                            member.lastModified = file.lastModified();
                        }
                    }
                }
            }

            // From here on, only merged groups are reported.
            groups = mergedGroups;
        }

        Intrinsics.checkNotNullExpressionValue(groups, "listResult");
        if (!groups.isEmpty()) {
            SearchItem searchItem = new SearchItem();
            searchItem.children = new ArrayList();
            searchItem.title = "str_res_alis_similar_image";
            // Scan type 34 marks the root; groups use 37 and files use 35.
            searchItem.scanType = 34;
            searchItem.directory = true;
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
                groupItem.directory = true;
                groupItem.children = new ArrayList();

                Intrinsics.checkNotNullExpressionValue(group.items, "it.items");
                Iterator<ImageItem> imageIterator = group.items.iterator();
                while (imageIterator.hasNext()) {
                    ImageItem image = imageIterator.next();

                    SearchItem fileItem = new SearchItem();
                    fileItem.hidden = false;
                    fileItem.locked = false;
                    String filePath = image.filePath;
                    Intrinsics.checkNotNullExpressionValue(filePath, "imageItem.filePath");
                    fileItem.path = filePath;
                    fileItem.directory = false;
                    fileItem.size = image.size;
                    fileItem.scanType = 35;
                    fileItem.modifiedTime = image.lastModified;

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
                                // Zero means unset, so a zero time on the first file is replaced
                                // by the next one. Example: times 0, 300, 200 give 300 then 200. A
                                // later zero still wins, because it is smaller.
                                if (oldest == 0) {
                                    oldest = file.modifiedTime;
                                } else if (oldest > file.modifiedTime) {
                                    oldest = file.modifiedTime;
                                }
                            }

                            groupItem.modifiedTime = oldest;
                        }
                    }

                    Intrinsics.checkNotNullParameter(groupItem, "item");

                    // The group title is the formatted oldest modification time, or the
                    // formatter's rendering of 0 when every file has time 0.
                    groupItem.title = DateUtils.INSTANCE.getDateFormatter().format(
                            groupItem.modifiedTime);

                    searchItem.size += groupItem.size;
                    ArrayList<SearchItem> rootChildren = searchItem.children;
                    Intrinsics.checkNotNull(rootChildren);
                    rootChildren.add(groupItem);
                }
            }

            // Groups are ordered by the inherited sortItems before the root is returned.
            sortItems(searchItem.children);
            return searchItem;
        }

        // Reached when no images were grouped, including when the scan was cancelled before two
        // histograms were stored.
        return null;
    }

}
