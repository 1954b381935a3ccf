/*
 * Scan source for media items that arranges its cache items with a GroupArrangerImpl configured by
 * an enabled IoUtils3.
 */
package app.scan.source;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.clean.scan.ScanType;
import app.alias.item.CacheItem;
import app.grouping.model.GroupArranger;
import app.grouping.model.GroupArrangerImpl;

public final class MediaScanSource extends AbstractScanSource {
    public MediaScanSource(ScanType scanType, ArrayList<CacheItem> list) {
        super(scanType, list);
        Intrinsics.checkNotNullParameter(scanType, "scanType");
    }

    @Override
    public GroupArranger createArranger() {
        if (placeholder == null) { throw null; }
        // Each call returns a new arranger and settings object; nothing is cached between getData
        // and getKey.
        return new GroupArrangerImpl(new IoUtils3());
    }
}
