package app.contact.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.download.impl.UiIds;
import app.core.core.ui.UiLayouts;

public final class SelectableItem
        implements ViewBinding {
    public final TextView hintView;

    public final TextView nameView;

    public final ConstraintLayout rootView;

    public final TextView summaryView;

    // The error view is only required to exist and is not kept in a field.
    public SelectableItem(ConstraintLayout layout, TextView nameText, TextView summaryText, TextView errorText, TextView hintText) {
        super();
        rootView = layout;
        nameView = nameText;
        summaryView = summaryText;
        hintView = hintText;
    }

    public static SelectableItem bind(View view) {
        int id = UiIds.viewName;
        TextView nameView = view.findViewById(id);
        if (nameView != null) {
            id = UiIds.viewSummary;
            TextView summaryView = view.findViewById(id);
            if (summaryView != null) {
                id = UiIds.viewError;
                TextView errorView = view.findViewById(id);
                if (errorView != null) {
                    id = UiIds.viewHint;
                    TextView hintView = view.findViewById(id);
                    if (hintView != null) {
                        return new SelectableItem((ConstraintLayout) view, nameView, summaryView, errorView, hintView);
                    }
                }
            }
        }
        // Report the first required view that is missing.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(name));
    }

    public static SelectableItem inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachParent) {
        View view = layoutInflater.inflate(UiLayouts.layoutSelectableItem, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return SelectableItem.bind(view);
    }

    public static SelectableItem inflate(LayoutInflater layoutInflater) {
        return SelectableItem.inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
