// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk, not served by any registry).
// It never reaches a carrier: login is refused (code 6002) unless a test's own call to
// setLoginAcceptedForTest accepts it (code 6000 with the token the test gives).
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.view.animation.Animation;

import java.util.LinkedHashMap;
import java.util.Map;

/** The login page's look, as the app configures it; the stand-in only keeps the values. */
public final class JVerifyUIConfig {
    public final Map<String, Object> values;

    JVerifyUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public interface CustomViewClick {
        void onClicked(android.content.Context context, View view);
    }

    public static final class Builder {
        private final Map<String, Object> v = new LinkedHashMap<>();

        private Builder put(String key, Object value) {
            v.put(key, value);
            return this;
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean bottom) {
            return put("dialogTheme", new int[] {width, height, offsetX, offsetY, bottom ? 1 : 0});
        }
        public Builder setAuthBGImgPath(String s) { return put("authBGImgPath", s); }
        public Builder setNavColor(int c) { return put("navColor", c); }
        /**
         * The stub keeps only the view and drops the animation, while the SDK's builder uses both
         * for its loading view.
         */
        public Builder setLoadingView(View view, Animation animation) { return put("loadingView", view); }
        public Builder setLogoHidden(boolean b) { return put("logoHidden", b); }
        public Builder setNumberColor(int c) { return put("numberColor", c); }
        public Builder setNumberTextBold(boolean b) { return put("numberTextBold", b); }
        public Builder setNumberSize(Number n) { return put("numberSize", n); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setSloganTextColor(int c) { return put("sloganTextColor", c); }
        public Builder setSloganTextSize(int s) { return put("sloganTextSize", s); }
        public Builder setSloganOffsetY(int y) { return put("sloganOffsetY", y); }
        public Builder setLogBtnImgPath(String s) { return put("logBtnImgPath", s); }
        public Builder setLogBtnHeight(int h) { return put("logBtnHeight", h); }
        public Builder setLogBtnTextBold(boolean b) { return put("logBtnTextBold", b); }
        public Builder setLogBtnTextSize(int s) { return put("logBtnTextSize", s); }
        public Builder setLogBtnTextColor(int c) { return put("logBtnTextColor", c); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setPrivacyCheckboxSize(int s) { return put("privacyCheckboxSize", s); }
        public Builder setCheckedImgPath(String s) { return put("checkedImgPath", s); }
        public Builder setUncheckedImgPath(String s) { return put("uncheckedImgPath", s); }
        public Builder setPrivacyWithBookTitleMark(boolean b) { return put("privacyWithBookTitleMark", b); }
        public Builder setPrivacyTopOffsetY(int y) { return put("privacyTopOffsetY", y); }
        public Builder setPrivacyOffsetX(int x) { return put("privacyOffsetX", x); }
        public Builder setPrivacyTextSize(int s) { return put("privacyTextSize", s); }
        public Builder enableHintToast(boolean enable, android.widget.Toast toast) { return put("hintToast", enable ? toast : null); }
        public Builder setPrivacyTextCenterGravity(boolean b) { return put("privacyTextCenterGravity", b); }
        public Builder setPrivacyText(String before, String after) { return put("privacyText", before + "|" + after); }
        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", name + "|" + url); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", name + "|" + url); }
        public Builder setAppPrivacyColor(int base, int link) { return put("appPrivacyColor", new int[] {base, link}); }
        /**
         * The stub ignores finishFlag and click, so the callback never runs. In the SDK, the view
         * is added to the login page and the callback runs when it is tapped.
         */
        public Builder addCustomView(View view, boolean finishFlag, CustomViewClick click) { return put("customView", view); }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(new LinkedHashMap<>(v));
        }
    }
}
