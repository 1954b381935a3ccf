package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.StringDecoder;
import app.init.AppResourceIds;
import app.init.ResourceIds;

public final class ProgressCardBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final ImageView badgeView;
    public final TextView titleView;

    public ProgressCardBinding(ConstraintLayout rootView, ImageView iconView, ImageView badgeView, ImageView thumbView, ProgressBar progressBar, TextView titleView, TextView subtitleView, TextView detailView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProgressCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.progressCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressCardBinding bind(View rootView) {
        int id;
        int idIcon = AppResourceIds.idIcon;
        id = idIcon;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            int idBadge = AppResourceIds.idBadge;
            id = idBadge;
            ImageView badgeView = rootView.findViewById(id);
            if (badgeView != null) {
                int idThumb = AppResourceIds.idThumb;
                id = idThumb;
                ImageView thumbView = rootView.findViewById(id);
                if (thumbView != null) {
                    int idProgress = AppResourceIds.idProgress;
                    id = idProgress;
                    ProgressBar progressBar = rootView.findViewById(id);
                    if (progressBar != null) {
                        int idTitle = AppResourceIds.idTitle;
                        id = idTitle;
                        TextView titleView = rootView.findViewById(id);
                        if (titleView != null) {
                            int idSubtitle = AppResourceIds.idSubtitle;
                            id = idSubtitle;
                            TextView subtitleView = rootView.findViewById(id);
                            if (subtitleView != null) {
                                int idDetail = AppResourceIds.labelView;
                                id = idDetail;
                                TextView detailView = rootView.findViewById(id);
                                if (detailView != null) {
                                    return new ProgressCardBinding((ConstraintLayout) rootView, iconView, badgeView, thumbView, progressBar, titleView, subtitleView, detailView);
                                }
                            }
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
