/*
 * Binds a layout whose root is a FrameLayout and that holds one required ImageView. inflate builds
 * the view from HolderIds.frameLayout, optionally adds it to a parent, and passes it to bind. bind
 * resolves the icon by ID and wraps the root and icon in an immutable binding.
 */
package app.ui.item.row.holder.frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.ui.item.row.holder.HolderIds;
import app.ui.item.row.holder.HolderViewIds;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView icon;

    public FrameBinding(FrameLayout root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    public static FrameBinding bind(View rootView) {
        int id = HolderViewIds.icon;
        ImageView icon = (ImageView) rootView.findViewById(id);
        // A missing icon throws a NullPointerException naming its resource, so a mismatched layout
        // fails at bind time instead of on first use.
        if (icon == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // rootView must be the FrameLayout itself, not a container holding it.
        return new FrameBinding((FrameLayout) rootView, icon);
    }

    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                       boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps the returned view as the root
        // passed to bind.
        View view = inflater.inflate(HolderIds.frameLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FrameBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
