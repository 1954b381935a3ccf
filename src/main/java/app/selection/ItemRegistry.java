package app.selection;

import java.util.ArrayList;
import java.util.List;

import app.alias.item.CleanItem;

/**
 * The photos the photo-clean screens share: the scan's selection, read by the swipe-card screen
 * and refreshed by the preview screen.
 */
public final class ItemRegistry {
    public static final ItemRegistry INSTANCE = new ItemRegistry();

    private final ArrayList<CleanItem> items = new ArrayList<>();

    public List<CleanItem> getItems() {
        return items;
    }

    public void setItems(List<CleanItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public void clear() {
        items.clear();
    }
}
