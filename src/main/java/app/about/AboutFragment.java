package app.about;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

import app.StringDecoder;
import app.ext.common.widget.AutoSizeBindingFragment;
import app.ext.common.widget.AliasDao;
import common.ui.util.view.ViewClicks;
import app.ui.itembinding.AboutBinding;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AboutFragment extends AutoSizeBindingFragment<AboutBinding> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public Companion() {
        }

        public final AboutFragment newInstance() {
            Bundle args = new Bundle();
            AboutFragment fragment = new AboutFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public boolean isStatusBarInsetEnabled() {
        return false;
    }

    @Override
    public AliasDao provideDao() {
        return AliasDao.NONE;
    }

    @Override
    public AboutBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        AboutBinding inflate = AboutBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(AboutBinding aboutBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(aboutBinding, StringDecoder.decode(""));
        super.onBindingCreated(aboutBinding, bundle);
        RelativeLayout relativeLayout = aboutBinding.section1;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, StringDecoder.decode(""));
        ViewClicks.setThrottledClickListener$default(relativeLayout, 0L, view -> {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            CleanupMatrixWPService service = CleanupMatrixWPService.Companion.getOrThrow();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            service.startAboutUsActivity(context);
            return Unit.INSTANCE;
        }, 1, null);
        RelativeLayout relativeLayout2 = aboutBinding.section2;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, StringDecoder.decode(""));
        ViewClicks.setThrottledClickListener$default(relativeLayout2, 0L, view -> {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            CleanupMatrixWPService service = CleanupMatrixWPService.Companion.getOrThrow();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            service.startUserAgreementActivity(context);
            return Unit.INSTANCE;
        }, 1, null);
        RelativeLayout relativeLayout3 = aboutBinding.section3;
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, StringDecoder.decode(""));
        ViewClicks.setThrottledClickListener$default(relativeLayout3, 0L, view -> {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            CleanupMatrixWPService service = CleanupMatrixWPService.Companion.getOrThrow();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            service.startPrivacyPolicyActivity(context);
            return Unit.INSTANCE;
        }, 1, null);
        RelativeLayout relativeLayout4 = aboutBinding.section6;
        Intrinsics.checkNotNullExpressionValue(relativeLayout4, StringDecoder.decode(""));
        ViewClicks.setThrottledClickListener$default(relativeLayout4, 0L, view -> {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            CleanupMatrixWPService service = CleanupMatrixWPService.Companion.getOrThrow();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            service.startThirdPartyInfoManifestActivity(context);
            return Unit.INSTANCE;
        }, 1, null);
        RelativeLayout relativeLayout5 = aboutBinding.section4;
        Intrinsics.checkNotNullExpressionValue(relativeLayout5, StringDecoder.decode(""));
        ViewClicks.setThrottledClickListener$default(relativeLayout5, 0L, view -> {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            CleanupMatrixWPService service = CleanupMatrixWPService.Companion.getOrThrow();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            service.startPersonalInfoManifestActivity(context);
            return Unit.INSTANCE;
        }, 1, null);
        TextView textView = aboutBinding.textView;
        CleanupMatrixWPService service = CleanupMatrixWPService.Companion.getOrThrow();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));
        String appVersion = service.getAppVersion(requireContext);
        String format = String.format(Intrinsics.stringPlus(StringDecoder.decode(""), appVersion), Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
        textView.setText(format);
        RelativeLayout relativeLayout6 = aboutBinding.section5;
        Intrinsics.checkNotNullExpressionValue(relativeLayout6, StringDecoder.decode(""));
        // Clicking the version row reads the app version again and refreshes the label
        ViewClicks.setThrottledClickListener$default(relativeLayout6, 0L, view -> {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode("Chg="));
            TextView versionView = aboutBinding.textView;
            CleanupMatrixWPService versionService = CleanupMatrixWPService.Companion.getOrThrow();
            Context versionContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(versionContext, StringDecoder.decode("EQkUFAcHFRwCDwAXERdNWg=="));
            String versionName = versionService.getAppVersion(versionContext);
            String versionText = String.format(Intrinsics.stringPlus(StringDecoder.decode("NQ=="), versionName), Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(versionText, StringDecoder.decode("BQMXDA8BWDkCExkTHU9FWQIeAhJH"));
            versionView.setText(versionText);
            return Unit.INSTANCE;
        }, 1, null);
    }
}
