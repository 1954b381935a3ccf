/*
 * View ids of one audio list row, taken from the trade.cleanup.matrices R class.
 */
package app.cleaner.core.audio;

import trade.cleanup.matrices.R;

/** Views of one audio row (layout cm_audio_item, app.ui.LayoutRes.itemClean). */
public final class ViewIds {
    public static final int idIcon = R.id.cm_audio_icon;
    public static final int idName = R.id.cm_audio_name;
    public static final int idNote = R.id.cm_audio_note;
    public static final int idPath = R.id.cm_audio_path;
    /**
     * idSpinner refers to the cm_audio_size view.
     */
    public static final int idSpinner = R.id.cm_audio_size;
    public static final int idSelect = R.id.cm_audio_select;

    private ViewIds() {
    }
}
