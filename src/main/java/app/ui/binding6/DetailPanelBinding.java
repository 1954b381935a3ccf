package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import defPackage.CountingTextView;
import defPackage.ScanListView;

import app.StringDecoder;
import app.init.AppResourceIds;
import app.init.ResourceIds;

public final class DetailPanelBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView iconView;
    public final CountingTextView countingTextView;
    public final ScanListView scanListView;
    public final TextView subtitleView;
    public final TextView titleView;

    public DetailPanelBinding(ConstraintLayout rootView, TextView textView, ImageView iconView, ScanListView scanView, LinearLayout panelLayout, TextView subtitleView, CountingTextView countView, TextView valueView, TextView labelView, ImageView badgeView) {
        this.rootView = rootView;
        this.titleView = textView;
        this.iconView = iconView;
        this.scanListView = scanView;
        this.subtitleView = subtitleView;
        this.countingTextView = countView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DetailPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.detailPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailPanelBinding bind(View rootView) {
        int id;
        int idTitleView = AppResourceIds.panelTitleView;
        id = idTitleView;
        TextView titleView = rootView.findViewById(id);
        if (titleView != null) {
            int idIconView = AppResourceIds.iconView;
            id = idIconView;
            ImageView iconView = rootView.findViewById(id);
            if (iconView != null) {
                int idScanListView = AppResourceIds.scanListView;
                id = idScanListView;
                ScanListView scanView = rootView.findViewById(id);
                if (scanView != null) {
                    int idPanelLayout = AppResourceIds.panelLayout;
                    id = idPanelLayout;
                    LinearLayout panelLayout = rootView.findViewById(id);
                    if (panelLayout != null) {
                        int idSubtitleView = AppResourceIds.panelSubtitleView;
                        id = idSubtitleView;
                        TextView subtitleView = rootView.findViewById(id);
                        if (subtitleView != null) {
                            int idCountingTextView = AppResourceIds.countingTextView;
                            id = idCountingTextView;
                            CountingTextView countView = rootView.findViewById(id);
                            if (countView != null) {
                                int idValueView = AppResourceIds.panelValueView;
                                id = idValueView;
                                TextView valueView = rootView.findViewById(id);
                                if (valueView != null) {
                                    int idLabelView = AppResourceIds.labelView;
                                    id = idLabelView;
                                    TextView labelView = rootView.findViewById(id);
                                    if (labelView != null) {
                                        int idBadgeView = AppResourceIds.badgeView;
                                        id = idBadgeView;
                                        ImageView badgeView = rootView.findViewById(id);
                                        if (badgeView != null) {
                                            return new DetailPanelBinding((ConstraintLayout) rootView, titleView, iconView, scanView, panelLayout, subtitleView, countView, valueView, labelView, badgeView);
                                        }
                                    }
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
