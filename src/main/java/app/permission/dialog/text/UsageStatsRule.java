/*
 * Supplies the usage-access guide screen: a title formatted with the app name, a fixed summary,
 * and SCROLL_CLICK_APP as the tap.
 */
package app.permission.dialog.text;

import permission.guide.ClickAction;
import permission.guide.StringResIds;

import app.core.device.SdkBridge;

public final class UsageStatsRule extends BasePermissionRule {
    /**
     * Overrides getClickAction itself, so BasePermissionRule's getAction is never consulted for
     * this rule.
     */
    @Override
    public final ClickAction getClickAction() {
        return ClickAction.SCROLL_CLICK_APP;
    }

    @Override
    public final CharSequence getTitle() {
        return SdkBridge.getContext().getString(StringResIds.CLICK_APP_TITLE, new Object[]{SdkBridge.getAppName()});
    }

    @Override
    public final CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.CLICK_APP_SUMMARY);
    }

    public UsageStatsRule(String str) {
        super(str);
    }
}
