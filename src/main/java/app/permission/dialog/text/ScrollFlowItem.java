package app.permission.dialog.text;

import app.core.device.SdkBridge;
import app.permission2.ActionTargets;
import app.permission2.PermissionManager;
import permission.guide.ClickAction;
import permission.guide.StringResIds;

public final class ScrollFlowItem extends BasePermissionRule {

    public ScrollFlowItem(String name) {
        super(name);
    }

    @Override
    public ClickAction getAction() {
        // The action follows the current action target. Any target other than TO_SETTING or
        // TO_PERMISSION_INFO, including null, falls back to SCROLL_CLICK_APP.
        ActionTargets target = PermissionManager.getOverlayCheck();
        if (target == ActionTargets.TO_SETTING) {
            return ClickAction.TURN_PAGE_CLICK_PERMISSION;
        } else if (target == ActionTargets.TO_PERMISSION_INFO) {
            return ClickAction.SCROLL_CLICK_PERMISSION;
        } else {
            return ClickAction.SCROLL_CLICK_APP;
        }
    }

    @Override
    public CharSequence getTitle() {
        // These branches mirror getAction so the title matches the action. The fallback formats
        // SdkBridge.getSummary() instead of this item's own summary.
        ActionTargets target = PermissionManager.getOverlayCheck();
        if (target == ActionTargets.TO_SETTING) {
            return SdkBridge.getContext().getString(StringResIds.TO_SETTING_TITLE_FORMAT, getTargetName(), getSummary());
        } else if (target == ActionTargets.TO_PERMISSION_INFO) {
            return SdkBridge.getContext().getString(StringResIds.SCROLL_TITLE_FORMAT, getSummary());
        } else {
            return SdkBridge.getContext().getString(StringResIds.SCROLL_TITLE_FORMAT, SdkBridge.getSummary());
        }
    }

    @Override
    public CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.SCROLL_SUMMARY);
    }

    @Override
    public String getTargetName() {
        return SdkBridge.getContext().getString(StringResIds.TARGET_NAME);
    }
}
