package defPackage;

import android.animation.Animator;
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
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import support.appcompat.resources.IconLoader;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import app.apps.AppLister;
import app.apps.TitledIcon;
import app.ui.binding5.AnimatedImageBinding;
import trade.cleanup.matrices.paidhome.viewmodels.RunningProcessesViewModel;
import app.StringDecoder;
import app.core.di.lookup.transfer.ItemId;
import app.core.di.lookup.transfer.OrderId;
import app.core.di.lookup.transfer.RequestId;
import app.core.di.lookup.transfer.Arg;
import app.core.di.lookup.transfer.TransferIntents;
import app.core.di.lookup.transfer.TransferRequest;
import app.ext.common.widget.StatusBarInset;
import app.ext.common.widget.ViewBindingActivity;
import app.video.reveal.RevealView;
import extensions.android.common.view.ClickHelper;
import common.ui.kit.window.WindowUtil;

public final class SplashActivity2
        extends ViewBindingActivity<AnimatedImageBinding> {

    public static final Companion Companion = new Companion(null);

    public final Lazy viewModelLazy =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(RunningProcessesViewModel.class),
                    new ViewModelStoreProvider(this),
                    new ActivityHolderSupplier(this));

    public final RunningProcessesViewModel getViewModel() {
        return (RunningProcessesViewModel) viewModelLazy.getValue();
    }

    public final void showItem(
            AnimatedImageBinding binding, int index,
            List<TitledIcon> items, Function0<Unit> onDone) {
        TitledIcon currentItem = items.get(index);
        AppLister.INSTANCE.killBackgroundProcess(this, currentItem.getProcessName());

        animateIcon(binding, currentItem.getIcon(), new ShowNextStep(
                index, items, onDone, this, binding));
    }

    @Override
    public AnimatedImageBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        AnimatedImageBinding inflate = AnimatedImageBinding.inflate(inflater);

        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(AnimatedImageBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intent intent = getIntent();

        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(""));
        TransferRequest request = TransferIntents.getRequest(intent);
        LinearLayout rootView = binding.getRoot();
        Drawable background;
        Arg source = request.getFirstArg();

        if (source instanceof ItemId) {
            background = IconLoader.loadIcon(this, ((ItemId) source).getValue());
        } else if (source instanceof RequestId) {
            background = new ColorDrawable(((RequestId) source).getValue());
        } else if (source instanceof OrderId) {
            background = new ColorDrawable(ContextCompat.getColor(this, ((OrderId) source).getValue()));
        } else {
            throw new NoWhenBranchMatchedException();
        }

        rootView.setBackground(background);
        WindowUtil.setupWindow(this);
        WindowUtil.setupInsets(this);
        StatusBarInset.apply(binding);
        FrameLayout frameLayout = binding.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(""));

        // Tapping anywhere on the screen closes it
        ClickHelper.throttleClick(frameLayout, 0L, new Function1() {
            @Override
            public Object invoke(Object o) {
                View view = (View) o;
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                finish();
                return Unit.INSTANCE;
            }
        }, 1, null);

        View view = binding.animation;

        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        view.setVisibility(8);
        RunningProcessesViewModel viewModel = getViewModel();

        viewModel.getRunningProcesses().observe(this,
                items -> proceed(binding, this, request, items));
        viewModel.refresh(this);
    }

    public static final void proceed(AnimatedImageBinding binding,
                                     SplashActivity2 activity,
                                     TransferRequest request,
                                     List<TitledIcon> items) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));

        if (!items.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(items, StringDecoder.decode(""));
            activity.showItem(binding, 0, CollectionsKt.take(items, 8),
                    new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            finishWith(activity, request);
                            return Unit.INSTANCE;
                        }
                    });
        } else {
            View view = binding.image;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            view.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    finishWith(activity, request);
                }
            }, 3000L);
        }
    }

    public final void animateIcon(AnimatedImageBinding binding, Drawable icon, Function0<Unit> onDone) {
        binding.animation.setImageDrawable(icon);
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.animation, StringDecoder.decode(""), new float[]{0.0f, 1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.animation, StringDecoder.decode(""), new float[]{0.0f, 1.0f});
        animatorSet.setDuration(1000L);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));
                new RevealView(SplashActivity2.this).reveal(binding.animation, false, new HideViewOnEndListener(binding, onDone));
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));
            }

            @Override
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));
            }
        });
        animatorSet.addListener(new ViewVisibilityListener(binding));
        animatorSet.start();
    }

    public final void finishSafely(TransferRequest request) {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        finish();
        WelcomeActivity.launcher.start(this, request);
    }

    public static final void finishWith(SplashActivity2 activity, TransferRequest request) {
        activity.finishSafely(request);
    }

    public static final void showItemAt(
            SplashActivity2 activity,
            AnimatedImageBinding binding, int i,
            List<TitledIcon> list, Function0<Unit> onDone) {
        activity.showItem(binding, i, list, onDone);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context, TransferRequest request) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
            Intent intent = new Intent(context, SplashActivity2.class);

            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            Bundle bundle = new Bundle();
            TransferIntents.putRequest(bundle, request);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker ctorMarker) {
            this();
        }
    }
}
