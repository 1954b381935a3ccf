/*
 * Inflates the detail screen and holds its root and five children: close button, animation,
 * placeholder image, result icon and message. The private constructor leaves inflate as the only
 * factory, and the fields never change after it.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** Binding of clean_detail_screen: the scan animation, its result icon and message, and a close button. */
public final class DetailScreenBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView closeButton;
    public final LottieAnimationView animationView;
    public final ImageView placeholderView;
    public final ImageView iconView;
    public final TextView messageText;

    private DetailScreenBinding(FrameLayout rootView, ImageView closeButton, LottieAnimationView animationView,
            ImageView placeholderView, ImageView iconView, TextView messageText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.animationView = animationView;
        this.placeholderView = placeholderView;
        this.iconView = iconView;
        this.messageText = messageText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.clean_detail_screen, null, false);
        // The five lookups are passed in constructor order: close, animation, placeholder, icon,
        // text. Swapping two ids of the same view type would still compile. Nothing checks for
        // null, so a missing id leaves that field null until it is used. The root must be a
        // FrameLayout, or the cast throws.
        return new DetailScreenBinding((FrameLayout) root, root.findViewById(R.id.clean_close),
                root.findViewById(R.id.clean_animation), root.findViewById(R.id.clean_placeholder),
                root.findViewById(R.id.clean_icon), root.findViewById(R.id.clean_text));
    }
}
