package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.utils.AutoSizeUtils;

import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

import app.common.core.base.AppColors;
import app.common.core.base.AppDrawables;
import app.ext.common.widget.ViewBindingActivity;
import app.common.core.config.PolicyLinks;
import app.core.di.lookup.VersionInfo;
import app.common.core.res.StringRes;
import app.ui.itembinding.ListItemBinding;
import app.StringDecoder;

public final class AboutActivity extends ViewBindingActivity<ListItemBinding> {

    public static final Launcher launcher = new Launcher(null);

    public static final void openUserAgreement(AboutActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        // mask 4: the flag argument takes its default value
        activity.startActivity(PolicyLinks.Companion.getInstance().createUserAgreementIntent(activity));
    }

    public static final void openPrivacyPolicy(AboutActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.startActivity(PolicyLinks.Companion.getInstance().createPrivacyIntent(activity));
    }

    @Override
    public ListItemBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        ListItemBinding binding = ListItemBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onViewCreated(ListItemBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUITopBar qMUITopBar = binding.topBar;
        QMUIQQFaceView tvRight = qMUITopBar.setTitle(AppUtils.getAppName());
        tvRight.setTextColor(ContextCompat.getColor(this, AppColors.primary));
        tvRight.setTextSize(AutoSizeUtils.sp2px(this, 19.0f));
        qMUITopBar.setTitleGravity(16);
        QMUIAlphaImageButton qMUIAlphaImageButton = qMUITopBar.addLeftBackImageButton();
        qMUIAlphaImageButton.setImageResource(AppDrawables.backIcon);
        qMUIAlphaImageButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                AboutActivity.this.finish();
            }
        });
        binding.avatar.setImageDrawable(AppUtils.getAppIcon());
        binding.title.setText(AppUtils.getAppName());
        TextView textView = binding.subtitle;
        CleanupMatrixWPService cleanupMatrixWPService = CleanupMatrixWPService.Companion.getOrThrow();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(""));
        textView.setText(cleanupMatrixWPService.getAppVersion(applicationContext));
        SpanUtils spanUtils = SpanUtils.with(binding.summary);
        spanUtils.append(getString(StringRes.aboutTitle));
        spanUtils.setForegroundColor(ContextCompat.getColor(this, AppColors.accent));
        spanUtils.setFontSize(13, true);
        spanUtils.append(' ' + getString(StringRes.userAgreement) + ' ');
        spanUtils.setClickSpan(ContextCompat.getColor(this, AppColors.accent), false, v -> {
            openUserAgreement(AboutActivity.this, v);
        });
        spanUtils.setFontSize(13, true);
        spanUtils.append(getString(StringRes.privacyPolicy));
        spanUtils.setClickSpan(ContextCompat.getColor(this, AppColors.accent), false, v -> {
            openPrivacyPolicy(AboutActivity.this, v);
        });
        spanUtils.setFontSize(13, true);
        spanUtils.create();
        binding.footer.setText(getString(StringRes.versionFormat, VersionInfo.Companion.getInstance().getDeviceInfo(this)));
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivity(new Intent(context, AboutActivity.class));
        }
    }
}
