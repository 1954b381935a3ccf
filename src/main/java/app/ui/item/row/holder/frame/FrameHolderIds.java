/*
 * Binds a layout whose root is a LinearLayout and that holds a required icon and text view.
 * inflate builds the view from HolderIds.linearLayout, optionally adds it to a parent, and hands
 * it to bind. bind resolves both children by ID, and the binding keeps the root, icon and text.
 */
package app.ui.item.row.holder.frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.item.row.holder.HolderIds;
import app.ui.item.row.holder.HolderViewIds;

public final class FrameHolderIds implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView text;

    public FrameHolderIds(LinearLayout root, ImageView icon, TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    /**
     * The icon is checked before the text, and id keeps the last ID tried. If the icon is missing,
     * the error names the icon; if only the text is missing, it names the text.
     */
    public static FrameHolderIds bind(View rootView) {
        int id = HolderViewIds.icon;
        ImageView icon = (ImageView) rootView.findViewById(id);
        if (icon != null) {
            id = HolderViewIds.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text != null) {
                return new FrameHolderIds((LinearLayout) rootView, icon, text);
            }
        }
        String name = rootView.getResources().getResourceName(id);
        // Both failure paths reach this throw, so a binding is never returned with a null child.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static FrameHolderIds inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so bind receives the row root, and it is attached
        // afterwards only on request.
        View view = inflater.inflate(HolderIds.linearLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FrameHolderIds inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
