package app.permission.dialog.text;

import app.core.device.SdkBridge;
import app.permission2.GrantChecker;
import permission.guide.StringResIds;

public final class ToggleSettingItem extends BasePermissionText {
    public ToggleSettingItem(String name) {
        super(name);
    }

    @Override
    public CharSequence getSummary() {
        // Grant state is read on every call, so the summary follows the current permission state.
        return (SdkBridge.getContext().getString(GrantChecker.isGranted() ? StringResIds.GRANTED_SUMMARY : StringResIds.NOT_GRANTED_SUMMARY));
    }
}
