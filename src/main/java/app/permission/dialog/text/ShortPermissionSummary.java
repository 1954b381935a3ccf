package app.permission.dialog.text;

import app.core.device.SdkBridge;
import permission.guide.StringResIds;

/**
 * Guide text of the permissions this rule is registered for: only the summary is its own.
 */
public final class ShortPermissionSummary extends BasePermissionText {
    public ShortPermissionSummary(String name) {
        super(name);
    }

    @Override
    public CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.SMS_SUMMARY);
    }
}
