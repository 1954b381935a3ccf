package defPackage;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ui.binding5.AnimatedImageBinding;

/**
 * Makes the associated view visible once the animation starts.
 */
public final class ViewVisibilityListener implements android.animation.Animator.AnimatorListener {
    /** Binding exposing the view that should become visible. */
    public final AnimatedImageBinding binding;

    /**
     * Creates a listener bound to the given {@code binding}.
     */
    public ViewVisibilityListener(AnimatedImageBinding binding) {
        this.binding = binding;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, StringDecoder.decode("AgIMDA8BHy0="));
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, StringDecoder.decode("AgIMDA8BHy0="));
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, StringDecoder.decode("AgIMDA8BHy0="));
    }

    /** Shows the animated view when the animation starts. */
    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, StringDecoder.decode("AgIMDA8BHy0="));
        View view = binding.animation;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("AQULBQcbF3EMEQQ7BAICFg=="));
        view.setVisibility(0);
    }
}
