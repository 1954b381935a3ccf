package app.permission.dialog.text;

import app.core.device.SdkBridge;
import permission.guide.StringResIds;

/**
 * Overrides only the summary; all other text comes from BasePermissionText.
 */
public final class ClickAppItem extends BasePermissionText {
    public ClickAppItem(String name) {
        super(name);
    }

    @Override
    public CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.CLICK_APP_SUMMARY);
    }
}
