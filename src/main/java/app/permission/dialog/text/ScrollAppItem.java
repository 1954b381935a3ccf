package app.permission.dialog.text;

import app.core.device.SdkBridge;
import permission.guide.ClickAction;
import permission.guide.StringResIds;

public final class ScrollAppItem extends BasePermissionRule {
    public ScrollAppItem(String name) {
        super(name);
    }

    @Override
    public ClickAction getAction() {
        return ClickAction.SCROLL_CLICK_APP;
    }

    @Override
    public CharSequence getTitle() {
        // Formats SdkBridge.getSummary(), not this item's getSummary(), so SCROLL_APP_SUMMARY
        // never appears in the title.
        return SdkBridge.getContext().getString(StringResIds.SCROLL_TITLE_FORMAT, SdkBridge.getSummary());
    }

    @Override
    public CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.SCROLL_APP_SUMMARY);
    }
}
