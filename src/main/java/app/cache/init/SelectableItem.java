package app.cache.init;

public final class SelectableItem {
    public static final int ICON = 2131165552;
}
