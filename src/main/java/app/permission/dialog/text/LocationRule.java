/*
 * Gives the location guide screens their summary text; the other fields come from
 * BasePermissionText.
 */
package app.permission.dialog.text;

import permission.guide.StringResIds;

import app.core.device.SdkBridge;

public final class LocationRule extends BasePermissionText {
    @Override
    public final CharSequence getSummary() {
        return SdkBridge.getContext().getString(StringResIds.LOCATION_SUMMARY);
    }

    public LocationRule(String str) {
        super(str);
    }
}
