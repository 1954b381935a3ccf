package app.auth.verify;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import app.db.records.RecordStore;
import app.core.base.resources.AppSession;
import app.auth.ColorIds;
import app.core.base.resources.ResIdsC;
import app.core.device.SdkBridge;
import security.checks.VirtualChecks;
import app.auth.store.IoUtils3;
import app.StringDecoder;
import app.login.callback.ErrorHandler;
import app.login.callback.LoginFlow;
import app.login.callback.LoginSession;
import account.bridge.Action;
import app.bundle.model.BundleBuilder;
import app.bundle.model.RequestParams;
import app.db.records.model.DbRecord;
import app.privacy.PolicyTextProvider;
import app.bundle.model.EventParams;
import app.util.check.Checks;
import app.util4.DensityUtils;
import app.ext.common.widget.util.DimensionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectableAdapter {
    public static final SelectableAdapter INSTANCE = new SelectableAdapter();

    public static final LoginSession loginSession = new LoginSession() {
        @Override
        public String getAppId() {
            return AppSession.INSTANCE.getAppId();
        }

        @Override
        public String getAppKey() {
            return (StringDecoder.decode("") + AppSession.getSignKey()) + StringDecoder.decode("");
        }

        @Override
        public String getDeviceId() {
            String it;
            try {
                it = SdkBridge.getLastPromptTime();
            } catch (Exception e) {
                e.printStackTrace();
                it = null;
            }

            return it;
        }

        @Override
        public String getToken() {
            String it;

            it = SdkBridge.getKey();

            return it;

        }

        @Override
        public String getSecret() {
            return null;
        }

        @Override
        public String getSession() {
            String it;

            try {
                it = SdkBridge.getKey();
                return it;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public int[] getSteps() {
            return new int[]{9,11,8};
        }

        @Override
        public int getLoginType() {
            return 1;
        }

        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        public Bundle getExtras() {
            return new Bundle();
        }
    };

    public static final ErrorHandler errorHandler = new ErrorHandler() {
        @Override
        @SuppressLint("WrongConstant")
        public void onError(Context context, int code, String msg) {
            // Errors are ignored.
        }
    };
    public static boolean verifyInit = false;

    public static boolean skipVerify = false;

    public final void setVerifyInit(boolean z2) {
        verifyInit = z2;
    }

    public final boolean isAllowed() {
        if (verifyInit) {
            return true;
        }
        long expiry = IoUtils3.INSTANCE.getExpiry();
        if (System.currentTimeMillis() < expiry) {
            if (IoUtils3.INSTANCE.getFlag() == 1) {
                return true;
            }
        }
        return false;
    }

    public final String readRecordTag() {
        if (SdkBridge.getContext2() == null) {
            return null;
        }
        String str = null;
        try {
            DbRecord dbRecord = RecordStore.get(SdkBridge.getContext2());
            if (dbRecord == null) {
                RecordStore.delete(SdkBridge.getContext2(), null);
            } else {
                str = dbRecord.content;
            }
        } catch (Exception e2) {
        }
        return str;
    }

    public final boolean isExpired(long j2) {
        return (j2 - System.currentTimeMillis()) > 315360000000L;
    }

    public final boolean isValid(long j2) {
        if (skipVerify) {
            return true;
        }
        boolean z2 = false;
        if (j2 != 0) {
            if (isExpired(j2)) {
                return true;
            }
        } else if (isExpired(IoUtils3.INSTANCE.getExpiry())) {
            return true;
        }
        return z2;
    }

    public final boolean hasRecord() {
        boolean z2 = true;
        try {
            if (SdkBridge.getContext2() == null) {
                z2 = false;
            } else if (RecordStore.get(SdkBridge.getContext2()) == null) {
                z2 = false;
            }
        } catch (Exception | AssertionError ignored) {
            return false;
        }
        return z2;
    }

    public final void checkRecord(Context context, Function1<? super Boolean, Unit> booleanConsumer) {
        boolean z2;
        if (Checks.INSTANCE.isSkipped(context)) {
            return;
        }
        try {
            DbRecord dbRecord = RecordStore.get(context);
            if (dbRecord != null) {
                if (!(dbRecord.content.length() > 0)) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                if (z2) {
                    if (booleanConsumer != null) {
                        booleanConsumer.invoke(true);
                    }
                    PostLoginTask.getInstance().start();
                    return;
                }
            }
            LoginFlow.Factory.create(context, 11).login(new LoginResultListener(booleanConsumer));
        } catch (Exception ignored) {
            if (booleanConsumer != null) {
                booleanConsumer.invoke(false);
            }
        }
    }

    public final void startVerify(final Activity activity) {
        if (!VirtualChecks.isEmulator(activity)) {
            if (!IoUtils3.INSTANCE.isBlocked()) {
                if (!JVerificationInterface.isInitSuccess()) {
                    JVerificationInterface.init(SdkBridge.getContext2(), (initCode, initResult) -> SelectableAdapter.onInitResult(activity, initCode, initResult));
                } else {
                    loginAuth(activity);
                }
            }
        }
    }

    public final void configureUi(Activity activity) {
        JVerifyUIConfig.Builder portraitDialogBuilder = new JVerifyUIConfig.Builder();


        int uiTextColor = -1;
        portraitDialogBuilder.setDialogTheme(DimensionUtils.INSTANCE.px2dp(SdkBridge.getContext2(), ScreenUtils.getScreenWidth()), 345, 0, 0, true);
        ImageView loadingView = new ImageView(activity);
        loadingView.setImageResource(ResIdsC.imageLogo);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(lp);

        Toast toastWrapper = new ToastWrapper(SdkBridge.getContext2());
        toastWrapper.setDuration(Toast.LENGTH_SHORT);
        TextView clickForPrivacyTip = new TextView(SdkBridge.getContext2());
        clickForPrivacyTip.setBackgroundResource(ResIdsC.bgTextView);
        clickForPrivacyTip.setTextColor(uiTextColor);
        clickForPrivacyTip.setTextSize(15f);
        clickForPrivacyTip.setPadding(30, 20, 30, 20);
        clickForPrivacyTip.setText(StringDecoder.decode(""));
        toastWrapper.setView(clickForPrivacyTip);
        toastWrapper.setGravity(Gravity.CENTER, 0, 0);

        Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);

        portraitDialogBuilder
                .setAuthBGImgPath(StringDecoder.decode(""))
                .setNavColor(ContextCompat.getColor(SdkBridge.getContext2(), ColorIds.colorNav))
                .setLoadingView(loadingView, rotateAnimation)
                .setLogoHidden(true)
                .setNumberColor(-3289155)
                .setNumberTextBold(true)
                .setNumberSize(28)
                .setNumFieldOffsetY(37)
                .setSloganTextColor(-4013374)
                .setSloganTextSize(14)
                .setSloganOffsetY(190)
                .setLogBtnImgPath(StringDecoder.decode(""))
                .setLogBtnHeight((int) 50)
                .setLogBtnTextBold(true)
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(uiTextColor)
                .setLogBtnOffsetY(121)
                .setPrivacyCheckboxSize(26)
                .setCheckedImgPath(StringDecoder.decode(""))
                .setUncheckedImgPath(StringDecoder.decode(""))
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyTopOffsetY(238)
                .setPrivacyOffsetX(36)
                .setPrivacyTextSize(11)
                .enableHintToast(true, toastWrapper)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyText(StringDecoder.decode(""), StringDecoder.decode(""))
                .setAppPrivacyOne(StringDecoder.decode(""), PolicyTextProvider.INSTANCE.getPrivacyPolicyUrl(SdkBridge.getContext2()))
                .setAppPrivacyTwo(StringDecoder.decode(""), PolicyTextProvider.INSTANCE.getUserAgreementUrl(SdkBridge.getContext2()))
                .setAppPrivacyColor(ContextCompat.getColor(SdkBridge.getContext2(), ColorIds.colorAppPrivacy), ContextCompat.getColor(SdkBridge.getContext2(), ColorIds.colorPrivacy));
        ImageView imageView = new ImageView(activity);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(0, DensityUtils.dpToPx(10), DensityUtils.dpToPx(10), 0);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        imageView.setLayoutParams(lp2);
        imageView.setImageResource(ResIdsC.imageBack);
        portraitDialogBuilder.addCustomView(imageView, true, SelectableAdapter::onCustomViewClick);

        // The same config is used for portrait and landscape.
        JVerifyUIConfig portraitConfig = portraitDialogBuilder.build();
        JVerificationInterface.setCustomUIWithConfig(portraitConfig, portraitConfig);

        EventParams loginEvent = new EventParams();
        loginEvent.setTrigger(StringDecoder.decode(""));
        loginEvent.send();
    }

    public final void submitLoginToken(final Activity activity, String reserve) {
        try {
            BundleBuilder loginReport = new BundleBuilder();
            loginReport.setTitle(StringDecoder.decode(""));
            loginReport.setBody(StringDecoder.decode(""));
            loginReport.build().execute();

            LoginFlow flow = LoginFlow.Factory.create(activity, 8);
            Bundle dataBundle = new Bundle();
            dataBundle.putString(StringDecoder.decode(""), reserve);
            flow.login(dataBundle, new LoginLogListener());
        } catch (Throwable thr) {

        }
    }

    public final void loginAuth(final Activity activity) {
        BundleBuilder clickAth = new BundleBuilder();
        clickAth.setTitle(StringDecoder.decode(""));
        clickAth.setBody(StringDecoder.decode(""));
        clickAth.build().execute();
        configureUi(activity);
        JVerificationInterface.loginAuth(SdkBridge.getContext2(), true, (loginCode, loginResult, token) -> handleLoginResult(activity,loginCode, loginResult,token),
                new AuthPageListener());

    }

    public final void initSdk() {
        String initKey = AppSession.getVerifyKey();
        JVerificationInterface.init(SdkBridge.getContext2(), (initCode, initResult) -> setVerifyInit(initCode == 8000));
        try {
            Action.InstallManager getSession = Action.getInstance(SdkBridge.getContext2());
            getSession.setLoginSession(loginSession);
            getSession.setErrorHandler(errorHandler);
            getSession.setEnabled(true);
            getSession.setResultListener(new BundleResultListener());
            getSession.setLoginSupport(new DefaultAuthListener());
            getSession.install();
        } catch (Exception ex2) {

        }
    }

    public final void setSkip(boolean z2) {
        skipVerify = z2;
    }

    public static final void onInitResult(Activity activity, int code, String content) {
        if (8000 == code) {
            INSTANCE.loginAuth(activity);
        } else {
            BundleBuilder myBuilder = new BundleBuilder();
            myBuilder.setTitle(StringDecoder.decode(""));
            myBuilder.setBody(StringDecoder.decode(""));
            myBuilder.build().execute();
        }
    }
    public static final void onCustomViewClick(Context context, View view) {
        RequestParams builder = null;
        builder = new RequestParams();
        builder.setSource(StringDecoder.decode(""));
        builder.build().send();
    }

    public static final void handleLoginResult(final Activity activity, int code, String content, String operator) {
        BundleBuilder simpleBuilder = null;

        switch ((int) Math.ceil(code)) {
            case 6002:
                simpleBuilder = new BundleBuilder();
                simpleBuilder.setTitle(StringDecoder.decode(""));
                simpleBuilder.setBody(StringDecoder.decode(""));
                simpleBuilder.setTip(StringDecoder.decode(""));
                break;
            case 6000:
                INSTANCE.submitLoginToken(activity, content);
                return;
            case 2016:
                simpleBuilder = new BundleBuilder();
                simpleBuilder.setTitle(StringDecoder.decode(""));
                simpleBuilder.setBody(StringDecoder.decode(""));
                simpleBuilder.setTip(StringDecoder.decode(""));
                break;
            default:
                simpleBuilder = new BundleBuilder();
                simpleBuilder.setTitle(StringDecoder.decode(""));
                simpleBuilder.setBody(StringDecoder.decode(""));
                break;
        }

        simpleBuilder.build().execute();
    }
}
