/*
 * Base for guide screens: it uses one shared subtitle string and routes the click action,
 * description and button text to getAction, getSummary and getTargetName. A subclass changes those
 * by overriding the three methods.
 */
package app.permission.dialog.text;

import permission.guide.ClickAction;
import permission.guide.PermissionItem;
import permission.guide.StringResIds;

import app.core.device.SdkBridge;

public abstract class BasePermissionRule extends PermissionItem {
    public BasePermissionRule(String str) {
        super(str);
    }

    @Override
    public CharSequence getSubtitle() {
        return SdkBridge.getContext().getString(StringResIds.BASE_SUBTITLE);
    }

    /** The tap the guide shows; subclasses give theirs. */
    public ClickAction getAction() {
        return ClickAction.CLICK;
    }

    @Override
    public ClickAction getClickAction() {
        return getAction();
    }

    @Override
    public CharSequence getDescription() {
        return getSummary();
    }

    @Override
    public CharSequence getButtonText() {
        return getTargetName();
    }
}
