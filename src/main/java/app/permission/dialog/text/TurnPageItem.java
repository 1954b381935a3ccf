package app.permission.dialog.text;

import app.core.device.SdkBridge;
import permission.guide.ClickAction;
import permission.guide.StringResIds;

public final class TurnPageItem extends BasePermissionRule {

    public TurnPageItem(String name) {
        super(name);
    }

    @Override
    public ClickAction getAction() {
        return ClickAction.TURN_PAGE_CLICK_PERMISSION;
    }

    @Override
    public CharSequence getTitle() {
        // The format takes the target name first, then the summary. The argument order must match
        // the placeholders in TURN_PAGE_TITLE_FORMAT.
        return SdkBridge.getContext().getString(StringResIds.TURN_PAGE_TITLE_FORMAT, getTargetName(), getSummary());
    }

    @Override
    public CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.TURN_PAGE_SUMMARY);
    }

    @Override
    public String getTargetName() {
        return SdkBridge.getContext().getString(StringResIds.TARGET_NAME);
    }
}
