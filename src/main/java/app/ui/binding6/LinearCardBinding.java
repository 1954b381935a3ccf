/*
 * Inflates the card layout with a close image and a next text button, held together with its
 * FrameLayout root. It is built only through inflate.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** Binding of clean_linear_card: a close and a next button. */
public final class LinearCardBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView closeButton;
    public final TextView nextButton;

    private LinearCardBinding(FrameLayout rootView, ImageView closeButton, TextView nextButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LinearCardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.clean_linear_card, null, false);
        // Lookups are not null-checked, so a missing clean_close or clean_next surfaces only when
        // that field is used. A root that is not a FrameLayout throws ClassCastException here.
        return new LinearCardBinding((FrameLayout) root, root.findViewById(R.id.clean_close), root.findViewById(R.id.clean_next));
    }
}
