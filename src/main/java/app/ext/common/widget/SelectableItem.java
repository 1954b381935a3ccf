package app.ext.common.widget;

/** Text helpers of the widgets. */
public final class SelectableItem {
    private SelectableItem() {
    }

    /** The line break put between paragraphs of a text. */
    public static String getSeparator() {
        return "\n";
    }
}
