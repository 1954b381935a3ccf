package app.factory;

import app.alias.item.CacheSnapshot;
import app.storage2.TypedScanResult;

public interface ListenerResolver {
    /**
     * Maps one typed scan result to the CacheSnapshot built from it.
     */
    CacheSnapshot resolve(TypedScanResult searchResult);
}
