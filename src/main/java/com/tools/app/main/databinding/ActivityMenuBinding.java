/*
 * View binding for the toolbox menu screen: a FrameLayout root holding the menu's RecyclerView.
 * inflate creates the layout with no parent and passes it to bind, which looks up the list and
 * fails at once if it is missing.
 */
package com.tools.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.R;

/** Binding of layout tools_activity_menu. */
public final class ActivityMenuBinding implements ViewBinding {
    public final FrameLayout layout;
    public final RecyclerView recycler;

    public ActivityMenuBinding(FrameLayout layout, RecyclerView recycler) {
        this.layout = layout;
        this.recycler = recycler;
    }

    @Override
    public FrameLayout getRoot() {
        return layout;
    }

    public static ActivityMenuBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the root gets no layout params from a container, and the caller
        // adds it, as setContentView does.
        return bind(inflater.inflate(R.layout.tools_activity_menu, (ViewGroup) null, false));
    }

    public static ActivityMenuBinding bind(View view) {
        RecyclerView recycler = view.findViewById(R.id.recycler);
        if (recycler == null) {
            // A missing list fails at bind time, with the id's resource name as the message.
            throw new NullPointerException(view.getResources().getResourceName(R.id.recycler));
        }
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        return new ActivityMenuBinding((FrameLayout) view, recycler);
    }
}
