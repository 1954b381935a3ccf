/*
 * Inflates the card layout and holds its FrameLayout root, close image and text. The constructor
 * is private, so inflate is the only way to get an instance.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** Binding of clean_constraint_card: a text with a close button. */
public final class ConstraintCardBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView closeButton;
    public final TextView text;

    private ConstraintCardBinding(FrameLayout rootView, ImageView closeButton, TextView text) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ConstraintCardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.clean_constraint_card, null, false);
        // Lookups are not checked here. A missing id leaves that field null, and the failure shows
        // up only where the field is used. A root that is not a FrameLayout throws
        // ClassCastException.
        return new ConstraintCardBinding((FrameLayout) root, root.findViewById(R.id.clean_close), root.findViewById(R.id.clean_text));
    }
}
