package app.sdk.plugin.res;

public final class LayoutIds {
    public static final int LAYOUT_1 = R.layout.layout_clean_list_item;

    public static final int LAYOUT_2 = R.layout.layout_clean_system;
}
