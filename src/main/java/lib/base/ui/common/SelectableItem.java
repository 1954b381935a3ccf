package lib.base.ui.common;

/** Texts of the page chrome. */
public final class SelectableItem {
    private SelectableItem() {
    }

    /** The top bar's title before the page has loaded: none. */
    public static String titleText() {
        return "";
    }
}
