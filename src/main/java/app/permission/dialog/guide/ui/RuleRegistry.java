package app.permission.dialog.guide.ui;

import com.tbu.lib.permission.ui.PermissionGuideActivity;

import permission.guide.GuideActivity;
import permission.guide.PermissionManager;

/**
 * The guide page of each permission: the one the guide config names, else the default page.
 */
public final class RuleRegistry {
    public static final RuleRegistry INSTANCE = new RuleRegistry();

    public static RuleRegistry getInstance() {
        return INSTANCE;
    }

    public Class<? extends GuideActivity> getRule(String key) {
        return PermissionManager.currentConfig != null
                ? PermissionManager.currentConfig.getActivityClass(key) : PermissionGuideActivity.class;
    }
}
