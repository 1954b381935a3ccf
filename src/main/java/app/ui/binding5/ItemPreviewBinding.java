/*
 * Bundles the three children of the preview layout with its LinearLayout root. inflate builds a
 * detached tree and passes it to bind, which finds each child by id and throws at once if any is
 * absent.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** Binding of layout tools_item_preview: the boost result page (logo, skip and info areas). */
public final class ItemPreviewBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout skipLayout;
    public final FrameLayout infoLayout;
    public final View logo;

    public ItemPreviewBinding(LinearLayout root, FrameLayout skipLayout, FrameLayout infoLayout, View logo) {
        this.root = root;
        this.skipLayout = skipLayout;
        this.infoLayout = infoLayout;
        this.logo = logo;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemPreviewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, attached to
        // nothing.
        return bind(inflater.inflate(R.layout.tools_item_preview, (ViewGroup) null, false));
    }

    public static ItemPreviewBinding bind(View view) {
        FrameLayout skipLayout = view.findViewById(R.id.skip_layout);
        FrameLayout infoLayout = view.findViewById(R.id.info_layout);
        View logo = view.findViewById(R.id.logo);
        // Children are checked in field order, so only the first missing one is named. If
        // skip_layout and logo are both absent, the message names skip_layout alone.
        if (skipLayout == null || infoLayout == null || logo == null) {
            throw new NullPointerException(view.getResources().getResourceName(
                    skipLayout == null ? R.id.skip_layout : infoLayout == null ? R.id.info_layout : R.id.logo));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemPreviewBinding((LinearLayout) view, skipLayout, infoLayout, logo);
    }
}
