package permission.guide;

import android.text.TextUtils;

/**
 * One permission entry shown by the guide. Subclasses supply its title, description, button text
 * and click action.
 */
public abstract class PermissionItem {
    public String name;

    public PermissionItem(String name) {
        // Null or empty names throw here, so every constructed item starts with a non-empty name.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("权限引导 权限名错误");
        }
        this.name = name;
    }

    /**
     * 获取权限名
     *
     * @return 权限名
     */
    public String getName() {
        return name;
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    public abstract CharSequence getTitle();

    /**
     * 获取权限提示信息，没有可空
     */
    public String getTip() {
        // By default there is no tip; subclasses override this to add one.
        return null;
    }

    /**
     * 获取当前权限引导操作
     *
     * @return 操作
     */
    public abstract ClickAction getClickAction();

    /**
     * 获取提示文本
     *
     * @return 文本
     */
    public abstract CharSequence getDescription();

    /**
     * 获取确认按钮提示文本
     *
     * @return 文本
     */
    public abstract CharSequence getButtonText();

    /** The key rules are looked up by: the permission name. */
    public String getKey() {
        return name;
    }

    /** The step's summary line; none unless a subclass gives one. */
    public CharSequence getSummary() {
        return null;
    }

    /** The step's subtitle; none unless a subclass gives one. */
    public CharSequence getSubtitle() {
        return null;
    }

    /** The name of the entry to tap on the settings page; none unless a subclass gives one. */
    public String getTargetName() {
        return null;
    }
}
