package app.factory;

import app.alias.item.CacheSnapshot;
import app.storage2.TypedScanResult;

public interface ListenerResolver {
    /**
     * Maps one typed scan result to the CacheSnapshot built from it.
     */
    default CacheSnapshot resolve(TypedScanResult searchResult) {
        return build(searchResult);
    }

    /** The same mapping under the name its implementers (MediaTreeBuilder, SnapshotBuilder) give it; implement one of the two. */
    default CacheSnapshot build(TypedScanResult searchResult) {
        return resolve(searchResult);
    }
}
