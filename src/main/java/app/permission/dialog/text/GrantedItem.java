package app.permission.dialog.text;

import app.core.device.SdkBridge;
import permission.guide.StringResIds;

public final class GrantedItem extends BasePermissionText {
    public GrantedItem(String name) {
        super(name);
    }

    @Override
    public CharSequence getSummary() {
        // Always shows the granted text, whatever the actual grant state.
        return SdkBridge.getContext().getString(StringResIds.GRANTED_SUMMARY);
    }
}
