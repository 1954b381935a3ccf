package app.permission.dialog.text;

import app.core.device.SdkBridge;
import permission.guide.StringResIds;

/**
 * Overrides only the summary and always uses the last-prompt text.
 */
public final class SimpleSettingItem extends BasePermissionText {

    public SimpleSettingItem(String name) {
        super(name);
    }

    @Override
    public CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.LAST_PROMPT_SUMMARY);
    }
}
