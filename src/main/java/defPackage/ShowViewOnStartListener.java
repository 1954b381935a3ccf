package defPackage;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ui.binding5.ItemPreviewBinding;

/**
 * Shows a view when the associated animation begins playing.
 */
public final class ShowViewOnStartListener implements android.animation.Animator.AnimatorListener {
    /** Binding exposing the logo view that should be revealed. */
    public final ItemPreviewBinding binding;

    /**
     * Creates a listener targeting the logo view contained in {@code binding}.
     */
    public ShowViewOnStartListener(ItemPreviewBinding binding) {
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

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, StringDecoder.decode("AgIMDA8BHy0="));
        View logo = binding.logo;
        Intrinsics.checkNotNullExpressionValue(logo, StringDecoder.decode("AQULBQcbF3EEAhsc"));
        logo.setVisibility(0);
    }
}
