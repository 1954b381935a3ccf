/*
 * Read-only view over a Builder that supplies the permission guide's settings. Each getter reads
 * the builder through its static accessors, so the builder is the only store of values. Several
 * getters fall back when a value is unset: the colours treat 0 as unset and use a default from
 * ColorResolver or SdkBridge, an empty description gives SdkBridge's default, and an unmapped
 * permission gets PermissionGuideActivity. PermissionManager.init takes the built config and
 * passes its debug and cancelable flags to PermissionCore.
 */
package permission.guide;

import android.text.TextUtils;

import com.tbu.lib.permission.ui.PermissionGuideActivity;

import common.util.res.ColorResolver;
import guide.content.strings.GuideStrings;
import app.lib.permission.core.SdkBridge;

import java.util.HashMap;

/**
 * 权限引导配置类
 */
public class PermissionConfig {
    /**
     * The builder is kept by reference and not copied, so changing its fields after build changes
     * what this config returns.
     */
    public final Builder builder;

    public PermissionConfig(Builder builder) {
        this.builder = builder;
    }

    /**
     * 默认为true
     */
    public boolean isCancelable() {
        return Builder.isCancelable(builder);
    }

    /**
     * 是否debug模式
     *
     * @return 是否debug
     */
    public boolean isDebug() {
        return Builder.isDebug(builder);
    }

    /**
     * 获取主题资源id
     *
     * @return 主题资源id
     */
    public int getThemeRes() {
        return Builder.getThemeRes(builder);
    }

    /**
     * 获取延迟引导时间
     *
     * @return 时间，单位ms，默认800ms
     */
    public long getDuration() {
        return Builder.getDuration(builder);
    }

    /**
     * 获取背景色
     *
     * @return 颜色id，没有获取默认颜色
     */
    public int getBackgroundColorResOrDefault() {
        // Zero means no colour was set. For example, a backgroundColorRes left at its default 0
        // falls through to resolving IntResIds.backgroundColor with SdkBridge's context.
        if (Builder.getBackgroundColorRes(builder) != 0) {
            return Builder.getBackgroundColorRes(builder);
        }
        return ColorResolver.resolveColor(SdkBridge.getContext(), IntResIds.backgroundColor);
    }

    /**
     * 获取字体色
     *
     * @return 颜色id，没有获取默认颜色
     */
    public int getTextColorResOrDefault() {
        // Follows the same zero-means-unset rule, with IntResIds.textColor as the default.
        if (Builder.getTextColorRes(builder) != 0) {
            return Builder.getTextColorRes(builder);
        }
        return ColorResolver.resolveColor(SdkBridge.getContext(), IntResIds.textColor);
    }

    /**
     * 获取标题文字颜色
     *
     * @return 颜色id，没有获取默认颜色
     */
    public int getTitleColorResOrDefault() {
        // Unlike the other two colours, the fallback comes from SdkBridge and not from a resource
        // id in this package.
        if (Builder.getTitleColorRes(builder) != 0) {
            return Builder.getTitleColorRes(builder);
        }
        return SdkBridge.getDefaultTitleColor();
    }

    /**
     * 获取尺寸资源id
     *
     * @return 资源id
     */
    public int getDimenRes() {
        return Builder.getDimenRes(builder);
    }

    /**
     * 获取提示文本
     *
     * @return 文本
     */
    public CharSequence getDescription() {
        // Null and empty text both count as unset and give SdkBridge's default.
        if (!TextUtils.isEmpty(Builder.getDescription(builder))) {
            return Builder.getDescription(builder);
        }
        return SdkBridge.getDefaultDescription();
    }

    /**
     * 获取主题色
     *
     * @return 主题色
     */
    public ThemeColor getThemeColor() {
        return Builder.getThemeColor(builder);
    }

    /**
     * 获取对应引导页class对象
     *
     * @param name permission name
     * @return Activity class
     */
    public Class<? extends GuideActivity> getActivityClass(String name) {
        // A missing map and a missing key end the same way: a name with no entry gets
        // PermissionGuideActivity.
        if (Builder.getClassMap(builder) != null) {
            Class<? extends GuideActivity> clazz = Builder.getClassMap(builder).get(name);
            if (clazz == null) {
                return PermissionGuideActivity.class;
            }
            return clazz;
        }
        return PermissionGuideActivity.class;
    }

    /**
     * 默认为true
     */
    public boolean isShowTitle() {
        // PermissionManager reads this to decide whether a delayed guide message is posted at all.
        return Builder.isShowTitle(builder);
    }

    public enum ThemeColor {
        /**
         * 蓝色
         */
        BLUE,
        /**
         * 绿色
         */
        GREEN
    }

    /**
     * The fields are public and most have no setter, so callers set them directly. The initial
     * values below are what an untouched builder yields.
     */
    public static class Builder {
        public boolean cancelable = true;
        public boolean debug;
        /**
         * The unit is milliseconds. PermissionManager delays the guide message by this amount.
         */
        public long duration = 800;
        public int dimenRes = DimenResIds.defaultDimen;
        /**
         * Stays -1 unless set, and getThemeRes returns it unchanged.
         */
        public int themeRes = -1;
        public CharSequence description;
        public ThemeColor themeColor = ThemeColor.BLUE;
        public int textColorRes;
        public int backgroundColorRes;
        public int titleColorRes;
        /**
         * Stays null unless assigned, and getActivityClass then returns PermissionGuideActivity
         * for every name.
         */
        public HashMap<String, Class<? extends GuideActivity>> classMap;
        public boolean showTitle = true;

        /**
         * These static accessors take the builder explicitly, and PermissionConfig reaches the
         * fields only through them.
         */
        public static long getDuration(Builder builder) {
            return builder.duration;
        }

        public static HashMap<String, Class<? extends GuideActivity>> getClassMap(Builder builder) {
            return builder.classMap;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static int getTitleColorRes(Builder builder) {
            return builder.titleColorRes;
        }

        public static boolean isDebug(Builder builder) {
            return builder.debug;
        }

        public static int getBackgroundColorRes(Builder builder) {
            return builder.backgroundColorRes;
        }

        public static int getTextColorRes(Builder builder) {
            return builder.textColorRes;
        }

        public static int getDimenRes(Builder builder) {
            return builder.dimenRes;
        }

        public static CharSequence getDescription(Builder builder) {
            return builder.description;
        }

        public static ThemeColor getThemeColor(Builder builder) {
            return builder.themeColor;
        }

        public static int getThemeRes(Builder builder) {
            return builder.themeRes;
        }

        public static boolean isShowTitle(Builder builder) {
            return builder.showTitle;
        }

        /**
         * 是否调试模式
         *
         * @param debug true 调试，false 非调试
         * @return builder 对象
         */
        public Builder setDebug(boolean debug) {
            // Each setter returns the builder, so calls can be chained before build.
            this.debug = debug;
            return this;
        }

        /**
         * 设置背景色
         *
         * @param backgroundColorRes 颜色id
         * @return builder 对象
         */
        public Builder setBackgroundColorRes(int backgroundColorRes) {
            this.backgroundColorRes = backgroundColorRes;
            return this;
        }

        /**
         * 完成配置
         *
         * @return 配置对象
         */
        public GuideStrings guideContent;

        public Builder setGuideContent(GuideStrings guideContent) {
            this.guideContent = guideContent;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Passes this builder itself to the new config, so building twice gives two configs that
         * share every value.
         */
        public PermissionConfig build() {
            return new PermissionConfig(this);
        }
    }
}
