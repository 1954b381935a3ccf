package defPackage;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ext.common.widget.StatusBarInset;
import app.ext.common.widget.ViewBindingActivity;
import app.core.di.lookup.transfer.Arg;
import app.core.di.lookup.transfer.ItemId;
import app.core.di.lookup.transfer.OrderId;
import app.core.di.lookup.transfer.RequestId;
import app.core.di.lookup.transfer.TransferIntents;
import app.core.di.lookup.transfer.TransferRequest;
import app.StringDecoder;
import app.ui.binding5.ItemPreviewBinding;

import uikit.resources.anim.click.ClickUtils;
import uikit.resources.anim.window.WindowUtil;

/**
 * Launch screen that shows an animated logo over a background taken from the launch request.
 */
public final class WelcomeActivity extends ViewBindingActivity<ItemPreviewBinding> {

    public static final Launcher launcher = new Launcher(null);

    public WelcomeActivity() {
    }

    /**
     * Inflates the activity binding.
     */
    @Override
    public ItemPreviewBinding inflate(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        ItemPreviewBinding inflate = ItemPreviewBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    /**
     * Applies the request's background, window setup, click handlers and the logo animation.
     */
    @Override
    public void onCreateBound(ItemPreviewBinding binding, Bundle bundle) {
        Drawable drawableOf;
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(""));
        TransferRequest request = TransferIntents.getRequest(intent);
        LinearLayout root = binding.getRoot();
        Arg arg = request.getFirstArg();
        if (arg instanceof RequestId) {
            drawableOf = new ColorDrawable(((RequestId) arg).getValue());
        } else if (arg instanceof OrderId) {
            drawableOf = new ColorDrawable(ContextCompat.getColor(this, ((OrderId) arg).getValue()));
        } else {
            if (!(arg instanceof ItemId)) {
                throw new NoWhenBranchMatchedException();
            }
            drawableOf = AppCompatResources.getDrawable(this, ((ItemId) arg).getValue());
        }
        root.setBackground(drawableOf);
        WindowUtil.configureEdgeToEdge(this);
        WindowUtil.configureFullscreen(this);
        StatusBarInset.apply(binding);
        FrameLayout frameLayout = binding.skipLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(""));
        ClickUtils.setDebouncedClick$default(frameLayout, 0L, new SkipClickListener(), 1, null);
        FrameLayout frameLayout2 = binding.infoLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, StringDecoder.decode(""));
        ClickUtils.setDebouncedClick$default(frameLayout2, 0L, new InfoClickListener(request), 1, null);
        View view = binding.logo;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        view.setVisibility(8);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(binding.logo, StringDecoder.decode(""), 0.0f, 1.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(binding.logo, StringDecoder.decode(""), 0.0f, 1.0f);
        animatorSet.addListener(new ShowViewOnStartListener(binding));
        animatorSet.setDuration(2000L);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.play(ofFloat).with(ofFloat2);
        animatorSet.start();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, TransferRequest request) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
            Intent intent = new Intent(context, WelcomeActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            Bundle bundle = new Bundle();
            TransferIntents.putRequest(bundle, request);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    private final class SkipClickListener extends Lambda implements Function1 {

        SkipClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handleClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void handleClick(View it) {
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
            WelcomeActivity.this.finish();
        }
    }

    private final class InfoClickListener extends Lambda implements Function1 {
        /** Request forwarded to the info screen. */
        private final TransferRequest request;

        InfoClickListener(TransferRequest request) {
            super(1);
            this.request = request;
        }

        @Override
        public Object invoke(Object obj) {
            handleClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void handleClick(View it) {
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
            HtmlInfoActivity.Companion.start(WelcomeActivity.this, request);
        }
    }

}
