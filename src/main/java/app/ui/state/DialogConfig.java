package app.ui.state;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

public final class DialogConfig {
    public CacheItem cache;
    public boolean flag;
    public CleanItem clean;

    public final CacheItem getCache() {
        return this.cache;
    }

    public final void setCache(CacheItem cacheItem) {
        this.cache = cacheItem;
    }

    public final CleanItem getClean() {
        return this.clean;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    public final void setClean(CleanItem cleanItem) {
        this.clean = cleanItem;
    }
}
