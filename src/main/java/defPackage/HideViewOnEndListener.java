package defPackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ui.binding5.AnimatedImageBinding;

/**
 * Hides a view when an animation ends, then runs a callback.
 */
public final class HideViewOnEndListener extends AnimatorListenerAdapter {
    /** Binding providing access to the animated view. */
    public final AnimatedImageBinding binding;
    /** Callback invoked after the animation ends. */
    public final Function0<Unit> onEnd;

    /**
     * Creates a listener that hides the target view and then invokes {@link #onEnd}.
     */
    public HideViewOnEndListener(AnimatedImageBinding binding, Function0<Unit> onEnd) {
        this.binding = binding;
        this.onEnd = onEnd;
    }

    /** Hides the target view once the animation ends. */
    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        View view = binding.animation;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("AQULBQcbF3EMEQQ7BAICFg=="));
        view.setVisibility(8);
        onEnd.invoke();
    }
}
