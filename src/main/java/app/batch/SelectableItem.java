package app.batch;

public abstract class SelectableItem {
    public SelectableItem() {
    }

    public abstract int getMode();

    public abstract String getThreadName();

    public abstract String getCacheKey();
}
