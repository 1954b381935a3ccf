/*
 * Resource ids of the views in the guide_install_dialog layout that the install prompt fills:
 * icon, title, message, content area, both buttons, progress and percent views, and an extra area.
 */
package app.imageloader;

import trade.cleanup.matrices.R;

/** Views of the install prompt's layout (guide_install_dialog). */
public final class LayoutIds {
    public static final int iconId = R.id.guide_dialog_icon;
    public static final int titleId = R.id.guide_dialog_title;
    public static final int messageId = R.id.guide_dialog_message;
    public static final int layoutId = R.id.guide_dialog_content;
    public static final int cancelButtonId = R.id.guide_dialog_cancel;
    public static final int confirmButtonId = R.id.guide_dialog_confirm;
    /**
     * Progress and percent views show the install's progress inside the prompt.
     */
    public static final int progressId = R.id.guide_dialog_progress;
    public static final int percentId = R.id.guide_dialog_percent;
    public static final int extraLayoutId = R.id.guide_dialog_extra;
}
