/*
 * Binds a row layout whose root is a RelativeLayout. inflate builds the view from RowIds.layout,
 * optionally attaches it to a parent, and then calls bind. bind finds a text view, an icon and a
 * QMUI progress bar by ID, and throws at once if any of them is missing. Only the root and the
 * progress bar are stored.
 */
package app.ui.item.row.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import app.ui.item.row.ProgressRowIds;
import app.ui.item.row.RowIds;

public final class HolderBinding implements ViewBinding {
    public final RelativeLayout root;
    public final QMUIProgressBar progress;

    // The text and icon views are only checked for presence, not kept
    public HolderBinding(RelativeLayout root, TextView text, ImageView icon, QMUIProgressBar progress) {
        this.root = root;
        this.progress = progress;
    }

    /**
     * Views are looked up in the order text, icon, progress, and id always holds the last ID
     * tried. When a lookup returns null, the thrown message therefore names exactly the missing
     * view. The root must itself be a RelativeLayout or the cast fails.
     */
    public static HolderBinding bind(View rootView) {
        int id = ProgressRowIds.text;
        TextView text = (TextView) rootView.findViewById(id);
        if (text != null) {
            id = ProgressRowIds.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon != null) {
                id = ProgressRowIds.progress;
                QMUIProgressBar progress = (QMUIProgressBar) rootView.findViewById(id);
                if (progress != null) {
                    return new HolderBinding((RelativeLayout) rootView, text, icon, progress);
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static HolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching it, so bind receives the row root rather than the
        // parent, while parent still supplies layout params.
        View view = inflater.inflate(RowIds.layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static HolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
