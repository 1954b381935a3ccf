package app.privacy.consent.setup;

import trade.cleanup.matrices.R;

public final class ViewIds {
    /**
     * {@link R.id#first}
     */
    public static final int FIRST = R.id.first;

    /**
     * {@link R.id#second}
     */
    public static final int SECOND = R.id.second;

    /**
     * {@link R.id#gravity_clip_horizontal}
     */
    public static final int THIRD = R.id.gravity_clip_horizontal;

    /**
     * {@link R.id#gravity_clip_vertical}
     */
    public static final int FOURTH = R.id.gravity_clip_vertical;

    // ids used by the chat/media screens
    public static final int checkbox = trade.cleanup.matrices.R.id.cm_checkbox;
    public static final int date = trade.cleanup.matrices.R.id.cm_date;
    public static final int expanded_item = trade.cleanup.matrices.R.layout.cm_expanded_item;
    public static final int icon = trade.cleanup.matrices.R.id.cm_icon;
    public static final int list_item = trade.cleanup.matrices.R.layout.cm_list_item;
    public static final int optionFirst = trade.cleanup.matrices.R.id.cm_option_first;
    public static final int optionFourth = trade.cleanup.matrices.R.id.cm_option_fourth;
    public static final int optionSecond = trade.cleanup.matrices.R.id.cm_option_second;
    public static final int optionThird = trade.cleanup.matrices.R.id.cm_option_third;
    public static final int path = trade.cleanup.matrices.R.id.cm_path;
    public static final int popup = trade.cleanup.matrices.R.layout.cm_popup;
    public static final int size = trade.cleanup.matrices.R.id.cm_size;
    public static final int title = trade.cleanup.matrices.R.id.cm_title;
}
