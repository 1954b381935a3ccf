package app.permission.dialog.text;

import app.core.device.SdkBridge;
import permission.guide.StringResIds;

/**
 * Overrides only the summary; all other text comes from BasePermissionText.
 */
public final class TitleItem extends BasePermissionText {
    public TitleItem(String name) {
        super(name);
    }

    @Override
    public CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.TITLE_SUMMARY);
    }
}
