package app.permission.dialog.text;

import app.core.device.SdkBridge;
import permission.guide.ClickAction;
import permission.guide.StringResIds;

public final class ClickSettingItem extends BasePermissionRule {

    public ClickSettingItem(String name) {
        super(name);
    }

    @Override
    public ClickAction getAction() {
        return ClickAction.CLICK;
    }

    @Override
    public CharSequence getTitle() {
        // The title embeds this item's own summary, so changing the summary string also changes
        // the title.
        return SdkBridge.getContext().getString(StringResIds.CLICK_TITLE_FORMAT, getSummary());
    }

    @Override
    public CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.CLICK_SETTING_SUMMARY);
    }
}
