/*
 * Base for scan sources that hold a list of cache items and expose them through the Arranger
 * interface. Subclasses pick the grouping by supplying a GroupArranger. getData returns the
 * arranged list, and getKey hashes that same arrangement, so both follow the subclass's grouping.
 */
package app.scan.source;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.clean.scan.ScanType;
import app.alias.item.CacheItem;
import app.grouping.holder.Arranger;
import app.grouping.model.GroupArranger;
import app.scan5.ScanCacheKt;
import app.stub.Placeholder;

public abstract class AbstractScanSource implements Arranger {
    public final Placeholder placeholder;
    public final ArrayList<CacheItem> items;

    public AbstractScanSource(ScanType scanType, ArrayList<CacheItem> items) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.items = items;
        this.placeholder = new Placeholder();
    }

    @Override
    public ArrayList<CacheItem> getData() {
        return createArranger().arrange(items);
    }

    public abstract GroupArranger createArranger();

    @Override
    public long getKey() {
        // A fresh arranger is built on every call, so the key is recomputed from the current items
        // each time.
        GroupArranger arranger = createArranger();
        ArrayList<CacheItem> arranged = arranger.arrange(items);
        return ScanCacheKt.hashItems(arranged);
    }
}
