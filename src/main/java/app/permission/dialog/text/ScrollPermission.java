package app.permission.dialog.text;

import app.core.device.SdkBridge;
import permission.guide.ClickAction;
import permission.guide.StringResIds;

/**
 * Guide of the overlay ("draw over other apps") settings page: scroll to the app and tap it.
 */
public final class ScrollPermission extends BasePermissionRule {
    public ScrollPermission() {
        super("android.permission.SYSTEM_ALERT_WINDOW");
    }

    @Override
    public ClickAction getAction() {
        return ClickAction.SCROLL_CLICK_APP;
    }

    @Override
    public CharSequence getTitle() {
        return SdkBridge.getContext().getString(StringResIds.SCROLL_TITLE_FORMAT, getSummary());
    }

    @Override
    public CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.OVERLAY_SUMMARY);
    }
}
