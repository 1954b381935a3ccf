package app.permission.dialog.text;

import permission.guide.ClickAction;
import permission.guide.PermissionItem;
import permission.guide.StringResIds;

import app.core.device.SdkBridge;

/**
 * A runtime permission's guide text: the user taps the permission's switch; the title is the
 * shared "allow" title and each subclass gives its summary.
 */
public abstract class BasePermissionText extends PermissionItem {
    public BasePermissionText(String name) {
        super(name);
    }

    @Override
    public CharSequence getTitle() {
        return SdkBridge.getContext().getString(StringResIds.CLICK_TITLE_FORMAT, getSummary());
    }

    @Override
    public ClickAction getClickAction() {
        return ClickAction.CLICK;
    }

    @Override
    public CharSequence getDescription() {
        return getSummary();
    }

    @Override
    public CharSequence getButtonText() {
        return null;
    }
}
