/*
 * View binding of the cleanup screen. inflate builds clean_activity_cleanup without a parent,
 * finds the back icon, the title and the fragment container by id, and passes them to the private
 * constructor.
 */
package app.cleanup.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** Binding of the cleanup screen: a title bar with back, and the container of its fragments. */
public final class ActivityCleanupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final TextView title;
    public final FrameLayout container;

    /**
     * The constructor is private, so instances come only from inflate, which resolves every child
     * first.
     */
    private ActivityCleanupBinding(LinearLayout rootView, ImageView back, TextView title, FrameLayout container) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCleanupBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.clean_activity_cleanup, null, false);
        // The casts expect a LinearLayout root and children that fit ImageView, TextView and
        // FrameLayout; a layout that does not match fails here with ClassCastException.
        return new ActivityCleanupBinding((LinearLayout) root, root.findViewById(R.id.clean_back),
                root.findViewById(R.id.clean_title), root.findViewById(R.id.clean_container));
    }
}
