package app.contact.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.download.impl.UiIds;
import app.core.core.ui.UiLayouts;

public final class DetailRowBinding
        implements ViewBinding {
    public final CheckBox checkBox;

    public final TextView containerView;

    public final TextView footerView;

    public final ImageView iconView;

    public final ImageView leadingIcon;

    public final TextView labelView;

    public final ConstraintLayout rootView;

    public final TextView noteView;

    public final TextView subtitleView;

    public final TextView actionView;

    // The row layout and the title view are only required to exist and are not kept in a field.
    public DetailRowBinding(ConstraintLayout layout, CheckBox box, ImageView leadingImage, ConstraintLayout rowLayout, TextView titleText, TextView containerText, TextView labelText, ImageView iconImage, TextView subtitleText, TextView actionText, TextView noteText, TextView footerText) {
        super();
        rootView = layout;
        checkBox = box;
        leadingIcon = leadingImage;
        containerView = containerText;
        labelView = labelText;
        iconView = iconImage;
        subtitleView = subtitleText;
        actionView = actionText;
        noteView = noteText;
        footerView = footerText;
        dateView = labelText;
        pathView = noteText;
        sizeView = containerText;
        openButton = actionText;
        deleteButton = footerText;
        cancelButton = leadingImage;
    }

    /** The names the file detail page uses for these views. */
    public final TextView dateView;
    public final TextView pathView;
    public final TextView sizeView;
    public final TextView openButton;
    public final TextView deleteButton;
    public final ImageView cancelButton;

    public static DetailRowBinding bind(View view) {
        int id = UiIds.checkBox;
        CheckBox checkBox = view.findViewById(id);
        if (checkBox != null) {
            id = UiIds.viewLeadingIcon;
            ImageView leadingIcon = view.findViewById(id);
            if (leadingIcon != null) {
                id = UiIds.viewRow;
                ConstraintLayout rowLayout = view.findViewById(id);
                if (rowLayout != null) {
                    id = UiIds.titleView;
                    TextView titleView = view.findViewById(id);
                    if (titleView != null) {
                        id = UiIds.viewContainer;
                        TextView containerView = view.findViewById(id);
                        if (containerView != null) {
                            id = UiIds.viewLabel;
                            TextView labelView = view.findViewById(id);
                            if (labelView != null) {
                                id = UiIds.viewIcon;
                                ImageView iconView = view.findViewById(id);
                                if (iconView != null) {
                                    id = UiIds.viewSubtitle;
                                    TextView subtitleView = view.findViewById(id);
                                    if (subtitleView != null) {
                                        id = UiIds.viewAction;
                                        TextView actionView = view.findViewById(id);
                                        if (actionView != null) {
                                            id = UiIds.viewNote;
                                            TextView noteView = view.findViewById(id);
                                            if (noteView != null) {
                                                id = UiIds.viewFooter;
                                                TextView footerView = view.findViewById(id);
                                                if (footerView != null) {
                                                    return new DetailRowBinding((ConstraintLayout) view, checkBox, leadingIcon, rowLayout, titleView, containerView, labelView, iconView, subtitleView, actionView, noteView, footerView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Report the first required view that is missing.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(name));
    }

    public static DetailRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachParent) {
        View view = layoutInflater.inflate(UiLayouts.layoutDetailRow, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return DetailRowBinding.bind(view);
    }

    public static DetailRowBinding inflate(LayoutInflater layoutInflater) {
        return DetailRowBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
