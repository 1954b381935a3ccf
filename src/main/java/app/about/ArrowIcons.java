/*
 * Gathers drawable resource ids for the about screens under short names: selection marks, arrows,
 * check marks, a placeholder icon and per-scan-type cleanup icons. Each constant copies an id from
 * the app's generated R class when the class initializes.
 */
package app.about;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class ArrowIcons {
    /**
     * SELECTED and selected name the same drawable, as do UNSELECTED and unselected, so either
     * spelling gives an equal id.
     */
    public static final int SELECTED = trade.cleanup.matrices.R.drawable.cm_selected;
    public static final int DEFAULT_ICON = trade.cleanup.matrices.R.drawable.files_placeholder;
    public static final int UNSELECTED = trade.cleanup.matrices.R.drawable.cm_unselected;
    public static final int arrowIn = trade.cleanup.matrices.R.drawable.cm_arrow_in;
    public static final int arrowLeft = trade.cleanup.matrices.R.drawable.cm_arrow_left;
    public static final int arrowOut = trade.cleanup.matrices.R.drawable.cm_arrow_out;
    public static final int arrowRight = trade.cleanup.matrices.R.drawable.cm_arrow_right;
    public static final int checkedIcon = trade.cleanup.matrices.R.drawable.cm_checked_icon;
    public static final int checkedRes = trade.cleanup.matrices.R.drawable.cm_checked_res;
    public static final int selected = trade.cleanup.matrices.R.drawable.cm_selected;
    public static final int uncheckedIcon = trade.cleanup.matrices.R.drawable.cm_unchecked_icon;
    public static final int uncheckedRes = trade.cleanup.matrices.R.drawable.cm_unchecked_res;
    public static final int unselected = trade.cleanup.matrices.R.drawable.cm_unselected;
    // Icons of the junk-cleanup screens by scan type (area clean).
    public static final int wechat = trade.cleanup.matrices.R.drawable.clean_icon_wechat;
    public static final int qq = trade.cleanup.matrices.R.drawable.clean_icon_qq;
    public static final int document = trade.cleanup.matrices.R.drawable.clean_icon_document;
    public static final int audio = trade.cleanup.matrices.R.drawable.clean_icon_audio;
    public static final int apk = trade.cleanup.matrices.R.drawable.clean_icon_apk;
    /**
     * ARROW_ICON is the cleanup-screen arrow, a separate drawable from the four cm_arrow ids
     * above.
     */
    public static final int ARROW_ICON = trade.cleanup.matrices.R.drawable.clean_icon_arrow;
}
