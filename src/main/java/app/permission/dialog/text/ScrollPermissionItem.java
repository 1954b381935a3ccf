package app.permission.dialog.text;

import app.core.device.SdkBridge;
import permission.guide.ClickAction;
import permission.guide.StringResIds;

public final class ScrollPermissionItem extends BasePermissionRule {

    public ScrollPermissionItem(String name) {
        super(name);
    }

    @Override
    public ClickAction getAction() {
        return ClickAction.SCROLL_CLICK_PERMISSION;
    }

    @Override
    public CharSequence getTitle() {
        // Shares SCROLL_TITLE_FORMAT with ScrollAppItem, but this title embeds this item's own
        // summary.
        return SdkBridge.getContext().getString(StringResIds.SCROLL_TITLE_FORMAT, getSummary());
    }

    @Override
    public CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.SCROLL_PERMISSION_SUMMARY);
    }
}
