/*
 * Names the crash dialog's string resource ids: one title, four messages and six buttons, each
 * copied from the app's R class so code that builds the dialog can refer to them here.
 */
package IoUtils.res.crash;

import trade.cleanup.matrices.R;

/** The crash dialog's texts. */
public final class StringIds {
    /**
     * Each value is an int resource id, not text; it has to be resolved through a Context or
     * Resources to get the string.
     */
    public static final int TITLE = R.string.crash_dialog_title;
    public static final int MSG_RESTART = R.string.crash_dialog_msg_restart;
    public static final int MSG_EXIT = R.string.crash_dialog_msg_exit;
    public static final int MSG_REPORT = R.string.crash_dialog_msg_report;
    public static final int MSG_FATAL = R.string.crash_dialog_msg_fatal;
    public static final int BUTTON_RESTART = R.string.crash_dialog_button_restart;
    public static final int BUTTON_EXIT = R.string.crash_dialog_button_exit;
    public static final int BUTTON_REPORT = R.string.crash_dialog_button_report;
    public static final int BUTTON_DETAILS = R.string.crash_dialog_button_details;
    public static final int BUTTON_CLOSE = R.string.crash_dialog_button_close;
    public static final int BUTTON_OK = R.string.crash_dialog_button_ok;
}
