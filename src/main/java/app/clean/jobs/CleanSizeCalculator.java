package app.clean.jobs;

import app.StringDecoder;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.grouping.holder.Arranger;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.ScanType;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CleanSizeCalculator {

    public static final long calculateSize(ArrangerHolder arrangerHolder, ScanType scanType) {
        Intrinsics.checkNotNull(arrangerHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNull(scanType, StringDecoder.decode(""));
        // branches are keyed by the scan type's ordinal
        int ordinal = scanType.ordinal();
        long res = 0L;
        switch (ordinal) {
            case 3:
                Iterable<CacheItem> data = arrangerHolder.getArranger().getData();
                if (data != null) {
                    List<CacheItem> filtered = new ArrayList<>();
                    for (CacheItem item : data) {
                        if (!Intrinsics.areEqual(item.getKey(), StringDecoder.decode(""))
                                && !Intrinsics.areEqual(item.getKey(), StringDecoder.decode(""))) {
                            filtered.add(item);
                        }
                    }
                    for (CacheItem item : filtered) {
                        res += item.getSize();
                    }
                }
                break;
            case 8:
                Arranger arranger = arrangerHolder.getArranger();
                CacheItem cacheItem = null;
                Iterable<CacheItem> mList = arranger.getData();
                if (mList != null) {
                    for (CacheItem item : mList) {
                        if (item.getCode() == 1036) {
                            cacheItem = item;
                            break;
                        }
                    }
                }
                if (cacheItem != null) {
                    res = cacheItem.getSize();
                }
                break;
            default:
                Arranger $Arranger = arrangerHolder.getArranger();
                switch (ordinal) {
                    case 13:
                        Iterable<CacheItem> iterable = $Arranger.getData();
                        if (iterable == null) {
                            return 0L;
                        }
                        long res1 = 0;
                        for (CacheItem item : iterable) {
                            res1 += calculateSubSize(item);
                        }
                        res = res1;
                        break;
                    default:
                        res = $Arranger.getSize();
                }
        }
        return res;
    }

    private static long calculateSubSize(CacheItem cacheItem) {
        long size = 0L;
        Iterable<CleanItem> subItems = cacheItem.getChildren();
        if (subItems == null) {
            return 0L;
        }
        for (CleanItem item : subItems) {
            size += item.getSize();
        }
        return size;
    }

}
