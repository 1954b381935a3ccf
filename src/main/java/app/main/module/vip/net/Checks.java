package app.main.module.vip.net;

import java.util.ArrayList;
import java.util.List;

/** One page of items from the VIP order API and whether more pages follow. */
public final class Checks<T> {
    private boolean hasMore;
    private List<T> items = new ArrayList<>();

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
