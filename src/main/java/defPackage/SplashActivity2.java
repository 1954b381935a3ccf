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

import app.list.holder.DeleteTask;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.about.FileUtils.Action;
import runtime.platform.functions.ClickCallback;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import support.appcompat.resources.IconLoader;
import androidx.core.content.ContextCompat;
import support.lifecycle.Experiment;

import app.apps.AppLister;
import app.apps.TitledIcon;
import app.ui.binding5.AnimatedImageBinding;
import trade.cleanup.matrices.paidhome.viewmodels.RunningProcessesViewModel;
import app.StringDecoder;
import app.core.di.lookup.transfer.ItemId;
import app.core.di.lookup.transfer.OrderId;
import app.core.di.lookup.transfer.RequestId;
import app.core.Provider.Source;
import app.core.di.lookup.transfer.TransferIntents;
import app.core.di.lookup.transfer.TransferRequest;
import app.ext.common.widget.StatusBarInset;
import app.ext.common.widget.ViewBindingActivity;
import app.video.reveal.RevealView;
import extensions.android.common.view.ClickHelper;
import extensions.android.common.window.WindowUtil;

public final class SplashActivity2
        extends ViewBindingActivity<AnimatedImageBinding> {

    public static final Companion Companion = new Companion(null);

    public final Lazy viewModelLazy =
            new Experiment<>(
                    Reflection.getOrCreateKotlinClass(RunningProcessesViewModel.class),
                    new ViewModelStoreProvider(this),
                    new ActivityHolderSupplier(this));

    public final RunningProcessesViewModel getViewModel() {
        return (RunningProcessesViewModel) viewModelLazy.getValue();
    }

    public final void showItem(
            AnimatedImageBinding binding, int index,
            List<TitledIcon> items, Action<Unit> onDone) {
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
        TransferRequest request = TransferIntents.fromIntent(intent);
        LinearLayout rootView = binding.getRoot();
        Drawable background;
        Source source = request.getSource();

        if (source instanceof ItemId) {
            background = IconLoader.loadIcon(this, ((ItemId) source).getIconRes());
        } else if (source instanceof RequestId) {
            background = new ColorDrawable(((RequestId) source).getColor());
        } else if (source instanceof OrderId) {
            background = new ColorDrawable(ContextCompat.getColor(this, ((OrderId) source).getColorRes()));
        } else {
            throw new DeleteTask();
        }

        rootView.setBackground(background);
        WindowUtil.setupWindow(this);
        WindowUtil.setupInsets(this);
        StatusBarInset.applyTo(binding);
        FrameLayout frameLayout = binding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(""));

        // Tapping anywhere on the screen closes it
        ClickHelper.throttleClick(frameLayout, 0L, new ClickCallback() {
            @Override
            public Object invoke(Object o) {
                View view = (View) o;
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                finish();
                return Unit.INSTANCE;
            }
        }, 1, null);

        View view = binding.iconView;

        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        view.setVisibility(8);
        RunningProcessesViewModel viewModel = getViewModel();

        viewModel.getRunningProcesses().observe(this,
                items -> proceed(binding, this, request, items));
        viewModel.load(this);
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
            activity.showItem(binding, 0, CollectionsKt.chunked(items, 8),
                    new Action<Unit>() {
                        @Override
                        public final Unit invoke() {
                            finishWith(activity, request);
                            return Unit.INSTANCE;
                        }
                    });
        } else {
            View view = binding.emptyView;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            view.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    finishWith(activity, request);
                }
            }, 3000L);
        }
    }

    public final void animateIcon(AnimatedImageBinding binding, Drawable icon, Action<Unit> onDone) {
        binding.iconView.setImageDrawable(icon);
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.iconView, StringDecoder.decode(""), new float[]{0.0f, 1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.iconView, StringDecoder.decode(""), new float[]{0.0f, 1.0f});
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
                new RevealView(SplashActivity2.this).reveal(binding.iconView, false, new HideViewOnEndListener(binding, onDone));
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
            List<TitledIcon> list, Action<Unit> onDone) {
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
            TransferIntents.putInto(bundle, request);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker ctorMarker) {
            this();
        }
    }
}
