package defPackage;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import trade.cleanup.matrices.app.App;

import u926u947u93eu938u94bu932u915.u932u941_2;
import u926u947u93eu938u94bu932u915.u915u902u938u915u902u926u94bu942u938_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u917u915u902u938u902_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u938u928u92bu938u92bu941u917.u932u915u947u917u94bu94bu932;
import u926u947u93eu938u94bu932u915.u938u926_2;

import app.attribution.startup.AttributionNotifier;
import attribution.startup.AttributionType;
import app.core.di.lookup.ComponentRegistry;
import app.bundle.model.EventParams;
import app.core.base.common.AppEnvironment;
import app.core.base.common.DeleteTask;
import app.core.base.common.SelectableItem;
import app.core.base.common.StringDecoder;
import app.privacy.PrivacyDialog;
import app.privacy.PrivacyPolicy;
import app.core.di.lookup.AppFeatures;
import app.prefs5.LongValue;
import ui.core.base.common.databinding.Action;

public final class SplashActivity extends AppEnvironment {
    public final u938u926_2 presenterLazy;
    public final AtomicBoolean progressDone;
    public final AtomicReference<AttributionType> attributionType;
    public final u926u947u93eu938u94bu932u915.u92bu926u932.u938u928u92bu938u92bu941u917.u932u94bu915u93f_2<AttributionType, u915u902u938u915u902u926u94bu942u938_2> resultListener;
    public ValueAnimator progressAnimator;

    public SplashActivity() {
        final class DialogFactory extends u917u915u902u938u902_2<PrivacyDialog> implements u932u915u947u917u94bu94bu932<PrivacyDialog> {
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
        this.presenterLazy = u932u941_2.कोा(new DialogFactory());
        this.progressDone = new AtomicBoolean(false);
        this.attributionType = new AtomicReference<>();
        final class ResultObserver extends u917u915u902u938u902_2 implements u926u947u93eu938u94bu932u915.u92bu926u932.u938u928u92bu938u92bu941u917.u932u94bu915u93f_2 {
            public ResultObserver() {
                super(1);
            }
            @Override
            public Object invoke(Object obj) {
                accept((AttributionType) obj);
                return u915u902u938u915u902u926u94bu942u938_2.लकेगोोल;
            }
            public final void accept(AttributionType type) {
                u932u94bu915u93f_2.लफफलूुि(type, StringDecoder.decode(""));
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
        u932u94bu915u93f_2.लूसिंदसूल(progressBar, StringDecoder.decode(""));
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
        AppFeatures.Resolver.resolve(AppFeatures.Companion.getInstance(), this, null, 2, null);
        finish();
    }

    @Override
    public void onCreate(Action binding, Bundle savedInstanceState) {
        u932u94bu915u93f_2.लफफलूुि(binding, StringDecoder.decode(""));
        EventParams startTime = new EventParams();
        startTime.setName(StringDecoder.decode(""));
        startTime.setDuration((int) (SystemClock.elapsedRealtime() - App.Companion.getStartTime()));
        startTime.builder().send();
        SelectableItem.registry.attach(this, binding);
        if (PrivacyPolicy.Companion.getInstance().isPrivacyAgreementAgreed(this)) {
            launchProgress();
        } else if (!getPresenter().isShowing()) {
            getPresenter().setDismissListener(SplashActivity::onPrivacyDialogDismiss);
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
        u932u94bu915u93f_2.लफफलूुि(progressBar, StringDecoder.decode(""));
        u932u94bu915u93f_2.लफफलूुि(activity, StringDecoder.decode(""));
        u932u94bu915u93f_2.लफफलूुि(animator, StringDecoder.decode(""));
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
