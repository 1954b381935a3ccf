/*
 * Holds string resource ids as static int constants in two groups. The twenty-eight numbered
 * fields are final and get fixed literal values once, in the static initializer, so they stay as
 * written when resources are rebuilt. The named fields below take their values from the generated
 * R class, so they follow the current resources. Either group can be passed wherever a string
 * resource id is expected.
 */
package permission.guide;

public final class StringResIds {

    public static final int string1;
    public static final int string2;
    public static final int string3;
    public static final int string4;
    public static final int string5;
    public static final int string6;
    public static final int string7;
    public static final int string8;
    public static final int string9;
    public static final int string10;
    public static final int string11;
    public static final int string12;
    public static final int string13;
    public static final int string14;
    public static final int string15;
    public static final int string16;
    public static final int string17;
    public static final int string18;
    public static final int string19;
    public static final int string20;
    public static final int string21;
    public static final int string22;
    public static final int string23;
    public static final int string24;
    public static final int string25;
    public static final int string26;
    public static final int string27;
    public static final int string28;

    static {
        // The values rise by one per field, from string1 through string28.
        string1 = 2131690168;
        string2 = 2131690169;
        string3 = 2131690170;
        string4 = 2131690171;
        string5 = 2131690172;
        string6 = 2131690173;
        string7 = 2131690174;
        string8 = 2131690175;
        string9 = 2131690176;
        string10 = 2131690177;
        string11 = 2131690178;
        string12 = 2131690179;
        string13 = 2131690180;
        string14 = 2131690181;
        string15 = 2131690182;
        string16 = 2131690183;
        string17 = 2131690184;
        string18 = 2131690185;
        string19 = 2131690186;
        string20 = 2131690187;
        string21 = 2131690188;
        string22 = 2131690189;
        string23 = 2131690190;
        string24 = 2131690191;
        string25 = 2131690192;
        string26 = 2131690193;
        string27 = 2131690194;
        string28 = 2131690195;
    }

    // Texts of the permission guide overlay (app.permission.dialog.text).
    public static final int BASE_SUBTITLE = trade.cleanup.matrices.R.string.guide_base_subtitle;
    public static final int CLICK_APP_SUMMARY = trade.cleanup.matrices.R.string.guide_click_app_summary;
    public static final int CLICK_TITLE_FORMAT = trade.cleanup.matrices.R.string.guide_click_title_format;
    public static final int CLICK_SETTING_SUMMARY = trade.cleanup.matrices.R.string.guide_click_setting_summary;
    public static final int CLICK_ITEM_SUMMARY = trade.cleanup.matrices.R.string.guide_click_item_summary;
    public static final int GRANTED_SUMMARY = trade.cleanup.matrices.R.string.guide_granted_summary;
    public static final int NOT_GRANTED_SUMMARY = trade.cleanup.matrices.R.string.guide_not_granted_summary;
    public static final int LOCATION_SUMMARY = trade.cleanup.matrices.R.string.guide_location_summary;
    public static final int PLAIN_SUMMARY = trade.cleanup.matrices.R.string.guide_plain_summary;
    public static final int SCROLL_TITLE_FORMAT = trade.cleanup.matrices.R.string.guide_scroll_title_format;
    public static final int SCROLL_APP_SUMMARY = trade.cleanup.matrices.R.string.guide_scroll_app_summary;
    public static final int TO_SETTING_TITLE_FORMAT = trade.cleanup.matrices.R.string.guide_to_setting_title_format;
    public static final int SCROLL_SUMMARY = trade.cleanup.matrices.R.string.guide_scroll_summary;
    public static final int TARGET_NAME = trade.cleanup.matrices.R.string.guide_target_name;
    public static final int SCROLL_PERMISSION_SUMMARY = trade.cleanup.matrices.R.string.guide_scroll_permission_summary;
    public static final int LAST_PROMPT_SUMMARY = trade.cleanup.matrices.R.string.guide_last_prompt_summary;
    public static final int TITLE_SUMMARY = trade.cleanup.matrices.R.string.guide_title_summary;
    public static final int TURN_PAGE_TITLE_FORMAT = trade.cleanup.matrices.R.string.guide_turn_page_title_format;
    public static final int TURN_PAGE_SUMMARY = trade.cleanup.matrices.R.string.guide_turn_page_summary;
    public static final int CLICK_APP_TITLE = trade.cleanup.matrices.R.string.guide_click_app_title;
    public static final int CALENDAR_SUMMARY = trade.cleanup.matrices.R.string.guide_calendar_summary;
    public static final int SMS_SUMMARY = trade.cleanup.matrices.R.string.guide_sms_summary;
    public static final int STORAGE_SUMMARY = trade.cleanup.matrices.R.string.guide_storage_summary;
    public static final int PRIVATE_FILE_SUMMARY = trade.cleanup.matrices.R.string.guide_private_file_summary;
    public static final int OVERLAY_SUMMARY = trade.cleanup.matrices.R.string.guide_overlay_summary;
}
