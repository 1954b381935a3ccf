package app.permission.dialog.text;

import app.core.device.SdkBridge;
import permission.guide.ClickAction;
import permission.guide.StringResIds;

public final class ClickSummaryItem extends BasePermissionRule {
    public ClickSummaryItem(String name) {
        super(name);
    }

    @Override
    public ClickAction getAction() {
        return ClickAction.CLICK;
    }

    @Override
    public CharSequence getTitle() {
        // Same format as ClickSettingItem; only the summary string differs, and the summary is
        // embedded in the title.
        return SdkBridge.getContext().getString(StringResIds.CLICK_TITLE_FORMAT, getSummary());
    }

    @Override
    public CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.CLICK_ITEM_SUMMARY);
    }
}
