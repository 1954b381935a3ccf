/*
 * Inflates the animated card layout and holds its FrameLayout root, its close image and its Lottie
 * animation view. The private constructor makes inflate the only entry point.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** Binding of clean_lottie_card: an animation with a close button. */
public final class LottieCardBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView closeButton;
    public final LottieAnimationView animationView;

    private LottieCardBinding(FrameLayout rootView, ImageView closeButton, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.animationView = animationView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LottieCardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.clean_lottie_card, null, false);
        // Nothing here checks the two lookups. If the layout lacks clean_animation, animationView
        // is null and the failure appears only when the animation is played.
        return new LottieCardBinding((FrameLayout) root, root.findViewById(R.id.clean_close), root.findViewById(R.id.clean_animation));
    }
}
