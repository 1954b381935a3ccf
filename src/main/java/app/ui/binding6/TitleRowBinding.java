package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.StringDecoder;
import app.init.AppResourceIds;
import app.init.ResourceIds;

public final class TitleRowBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;
    public final TextView labelView;
    public final TextView valueView;

    public TitleRowBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, TextView progressView, TextView titleView, TextView valueView, TextView labelView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TitleRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.idIcon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TitleRowBinding bind(View rootView) {
        int id;
        int idContentLayout = AppResourceIds.contentLayout;
        id = idContentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
        if (contentLayout != null) {
            int idTitleView = AppResourceIds.titleView;
            id = idTitleView;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                int idSubtitleView = AppResourceIds.subtitleView;
                id = idSubtitleView;
                TextView subtitleView = rootView.findViewById(id);
                if (subtitleView != null) {
                    int idValueView = AppResourceIds.valueView;
                    id = idValueView;
                    TextView valueView = rootView.findViewById(id);
                    if (valueView != null) {
                        int idLabelView = AppResourceIds.labelView;
                        id = idLabelView;
                        TextView labelView = rootView.findViewById(id);
                        if (labelView != null) {
                            return new TitleRowBinding((ConstraintLayout) rootView, contentLayout, titleView, subtitleView, valueView, labelView);
                        }
                    }
                }
            }
        }
        // Report the first required view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
    }
}
