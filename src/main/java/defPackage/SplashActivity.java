package defPackage;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import trade.cleanup.matrices.app.App;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import app.attribution.startup.AttributionNotifier;
import attribution.startup.AttributionType;
import app.core.di.lookup.ComponentRegistry;
import app.bundle.model.EventParams;
import app.AppEnvironment;
import app.DeleteTask;
import app.SelectableItem;
import app.StringDecoder;
import app.privacy.PrivacyDialog;
import app.privacy.PrivacyPolicy;
import app.core.di.lookup.AppFeatures;
import app.prefs5.LongValue;
import app.ui.item.row.databinding.Action;

public final class SplashActivity extends AppEnvironment {
    public final Lazy presenterLazy;
    public final AtomicBoolean progressDone;
    public final AtomicReference<AttributionType> attributionType;
    public final kotlin.jvm.functions.Function1<AttributionType, Unit> resultListener;
    public ValueAnimator progressAnimator;

    public SplashActivity() {
        final class DialogFactory extends Lambda<PrivacyDialog> implements Function0<PrivacyDialog> {
            public DialogFactory() {
                super(0);
            }
            @Override
            public final PrivacyDialog invoke() {
                PrivacyDialog.Factory factory = PrivacyDialog.FACTORY;
                SplashActivity activity = SplashActivity.this;
                PrivacyAgreedAction agreedAction = new PrivacyAgreedAction(SplashActivity.this);
                PrivacyDeclinedAction declinedAction = new PrivacyDeclinedAction(SplashActivity.this);
                return factory.create(activity, agreedAction, declinedAction);
            }
        }
        this.presenterLazy = LazyKt.lazy(new DialogFactory());
        this.progressDone = new AtomicBoolean(false);
        this.attributionType = new AtomicReference<>();
        final class ResultObserver extends Lambda implements kotlin.jvm.functions.Function1 {
            public ResultObserver() {
                super(1);
            }
            @Override
            public Object invoke(Object obj) {
                accept((AttributionType) obj);
                return Unit.INSTANCE;
            }
            public final void accept(AttributionType type) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                AtomicReference attrType = attributionTypeOf(SplashActivity.this);
                attrType.set(type);
                applyAttributionOf(SplashActivity.this, StringDecoder.decode(""));
            }
        }
        this.resultListener = new ResultObserver();
    }

    public final PrivacyDialog getPresenter() {
        return (PrivacyDialog) this.presenterLazy.getValue();
    }

    public final void runProgress() {
        QMUIProgressBar progressBar = ((Action) getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, StringDecoder.decode(""));
        progressBar.setVisibility(0);
        ValueAnimator anim = ValueAnimator.ofInt(0, 100);
        this.progressAnimator = anim;
        anim.setDuration(((LongValue) ComponentRegistry.INSTANCE.get().getPrefs().getDuration()).getValue());
        progressBar.setMaxValue(100);
        progressBar.setType(2);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                onProgressUpdate(progressBar, SplashActivity.this, animator);
            }
        });
        anim.start();
        DeleteTask.INSTANCE.get().addListener(this, this.resultListener);
    }

    // Persists the resolved attribution, opens the next screen and closes the splash.
    public final void finishSplash() {
        AttributionType type = DeleteTask.INSTANCE.get().getAttribution(this);
        if (type == null) {
            throw new IllegalStateException(StringDecoder.decode("").toString());
        }
        DeleteTask.INSTANCE.get().saveAttribution(this, type);
        AppFeatures.Defaults.startForResultDefaults(AppFeatures.instance.get(), this, null, 2, null);
        finish();
    }

    @Override
    public void onCreate(Action binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        EventParams startTime = new EventParams();
        startTime.setName(StringDecoder.decode(""));
        startTime.setDuration((int) (SystemClock.elapsedRealtime() - App.Companion.getStartTime()));
        startTime.builder().send();
        SelectableItem.INSTANCE.init(this, binding);
        if (PrivacyPolicy.Companion.getInstance().isPrivacyAgreementAgreed(this)) {
            launchProgress();
        } else if (!getPresenter().isShowing()) {
            getPresenter().setOnShowListener(SplashActivity::onPrivacyDialogDismiss);
            getPresenter().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DeleteTask.INSTANCE.get().removeListener(this.resultListener);
        ValueAnimator animator = this.progressAnimator;
        if (animator != null) {
            animator.cancel();
        }
        this.progressAnimator = null;
    }

    public static final void onPrivacyDialogDismiss(DialogInterface dialogInterface) {
        EventParams event = new EventParams();
        event.setName(StringDecoder.decode(""));
        event.builder().send();
    }

    public static final void launchProgressOf(SplashActivity splashActivity) {
        splashActivity.launchProgress();
    }

    public final void launchProgress() {
        runProgress();
    }

    public static final AtomicReference attributionTypeOf(SplashActivity splashActivity) {
        return splashActivity.attributionType;
    }

    public static final void applyAttributionOf(SplashActivity splashActivity, String str) {
        splashActivity.applyAttribution(str);
    }

    // Once the progress has completed, applies the known attribution (NATURAL when none arrived);
    // before that, a known attribution ends the progress animation early.
    public final void applyAttribution(String type) {
        boolean isDone = this.progressDone.get();
        if (isDone) {
            AttributionType attributionType = this.attributionType.get();
            if (attributionType != null) {
                switch (attributionType) {
                    case UNNATURAL:
                        DeleteTask.INSTANCE.get().setAttribution(this, AttributionType.UNNATURAL);
                        AttributionNotifier.INSTANCE.notifyAttribution(AttributionType.UNNATURAL);
                        finishSplash();
                        return;
                    case NATURAL:
                        DeleteTask.INSTANCE.get().setAttribution(this, AttributionType.NATURAL);
                        AttributionNotifier.INSTANCE.notifyAttribution(AttributionType.NATURAL);
                        finishSplash();
                        return;
                    default:
                        return;
                }

            }

            DeleteTask.INSTANCE.get().removeListener(this.resultListener);
            DeleteTask.INSTANCE.get().setAttribution(this, AttributionType.NATURAL);
            AttributionNotifier.INSTANCE.notifyAttribution(AttributionType.NATURAL);
            finishSplash();
        } else {
            AttributionType attributionType = this.attributionType.get();
            if (attributionType != AttributionType.UNNATURAL && attributionType != AttributionType.NATURAL) {
                return;
            }
            ValueAnimator animator = this.progressAnimator;
            if (animator == null) {
                throw new IllegalArgumentException(StringDecoder.decode("").toString());
            }
            animator.end();
        }
    }

    public static final void onProgressUpdate(QMUIProgressBar progressBar, SplashActivity activity, ValueAnimator animator) {
        Intrinsics.checkNotNullParameter(progressBar, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(""));
        Object animatedValue = animator.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        int currentProgress = ((Integer) animatedValue).intValue();
        progressBar.setProgress(currentProgress);
        if (currentProgress >= 100) {
            activity.progressDone.compareAndSet(false, true);
            activity.applyAttribution(StringDecoder.decode(""));
        }
    }

    static {
        StringDecoder.decode("");
    }
}
