/*
 * Bundles the cool-down page's container, animation view and rounded card with its FrameLayout
 * root. inflate builds a detached tree and passes it to bind. bind looks up each child by id and
 * throws if any is absent, so every binding it returns has all fields non-null.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import trade.cleanup.matrices.R;

/** Binding of layout tools_lottie_sheet: the cool-down scan page (animation and a card of rows). */
public final class LottieSheetBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final LottieAnimationView lottieView;
    public final QMUIRoundLinearLayout card;

    public LottieSheetBinding(FrameLayout root, FrameLayout container, LottieAnimationView lottieView, QMUIRoundLinearLayout card) {
        this.root = root;
        this.container = container;
        this.lottieView = lottieView;
        this.card = card;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LottieSheetBinding inflate(LayoutInflater inflater) {
        // The tree is inflated with no parent and attachToRoot false, so the caller decides where
        // getRoot is added.
        return bind(inflater.inflate(R.layout.tools_lottie_sheet, (ViewGroup) null, false));
    }

    public static LottieSheetBinding bind(View view) {
        FrameLayout container = view.findViewById(R.id.container);
        LottieAnimationView lottieView = view.findViewById(R.id.lottie_view);
        QMUIRoundLinearLayout card = view.findViewById(R.id.card);
        // The exception carries the resource name of the first missing id, in the order container,
        // lottie_view, card. If only card is missing, the message names card.
        if (container == null || lottieView == null || card == null) {
            throw new NullPointerException(view.getResources().getResourceName(
                    container == null ? R.id.container : lottieView == null ? R.id.lottie_view : R.id.card));
        }
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        return new LottieSheetBinding((FrameLayout) view, container, lottieView, card);
    }
}
