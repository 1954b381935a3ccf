package trade.cleanup.matrices.downloadcleaning.bean;

import app.alias.item.CleanItem;

/**
 * EventBus event posted by the download item screens: the item the user chose to delete
 * (type 0) so that the download lists drop it.
 */
public final class DownCleanItemBean {
    public final CleanItem item;
    public final int type;

    public DownCleanItemBean(CleanItem item, int type) {
        this.item = item;
        this.type = type;
    }

    public CleanItem getItem() {
        return item;
    }

    public int getType() {
        return type;
    }
}
