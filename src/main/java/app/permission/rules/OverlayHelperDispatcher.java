/*
 * Adapts the overlay helpers to BasePermissionChecker. The constructor picks one helper by testing
 * ROM brands in a fixed order, and the first match wins. check delegates to that helper's
 * isGranted. jump runs the helper's jump and then copies its jump target into the public target
 * field.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.Context;

import app.permission2.ActionTargets;
import app.permission2.BasePermissionChecker;
import app.permission2.GrantChecker;

/**
 * Picks the overlay helper that matches the device's ROM.
 */
public final class OverlayHelperDispatcher extends BasePermissionChecker {

    public ActionTargets target = ActionTargets.TO_ERROR;
    public final OverlayHelperBase helper;

    public OverlayHelperDispatcher() {
        // The brand tests run Huawei, Vivo, ColorOS, MIUI, Meizu, Qihoo 360, so the order decides
        // the helper when more than one test passes; a device matching none gets
        // DefaultOverlayHelper.
        helper = GrantChecker.isHuawei() ? new HuaweiOverlayHelper() : GrantChecker.isVivo() ? new VivoOverlayHelper() : GrantChecker.isColorOs() ? new ColorOsOverlayHelper() : GrantChecker.isMiui() ? new MiuiOverlayHelper() : GrantChecker.isMeizu() ? new MeizuOverlayHelper() : GrantChecker.isQihoo360() ? new Qihoo360OverlayHelper() : new DefaultOverlayHelper();
    }

    @Override
    public final boolean check(Context context, String s) {
        // The string argument is ignored.
        return helper.isGranted(context);
    }

    @Override
    public final boolean jump(Activity activity) {
        helper.jump(activity);
        target = helper.getJumpTarget();
        return true;
    }
}
