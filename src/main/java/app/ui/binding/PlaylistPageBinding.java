package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.StringDecoder;
import app.audio.clean.config.LayoutIds;
import app.audio.clean.config.ViewIds;

public final class PlaylistPageBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout frame;
    public final TextView title;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView actionIcon;
    public final LinearLayout contentLayout;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final RelativeLayout overlayLayout;
    public final RecyclerView list;
    public final ImageView actionButton;
    public final TextView titleText;
    public final TextView label1;
    public final TextView label2;

    public PlaylistPageBinding(
            RelativeLayout root,
            FrameLayout frame,
            TextView title,
            FrameLayout backdrop,
            ImageView leftIcon,
            ImageView rightIcon,
            ImageView actionIcon,
            LinearLayout contentLayout,
            LinearLayout row1,
            LinearLayout row2,
            LinearLayout row3,
            RelativeLayout overlayLayout,
            RelativeLayout footer,
            RecyclerView list,
            ImageView actionButton,
            View divider,
            TextView titleText,
            TextView subtitle,
            TextView caption,
            TextView label1,
            TextView label2
    ) {
        this.root = root;
        this.frame = frame;
        this.title = title;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionIcon = actionIcon;
        this.contentLayout = contentLayout;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.overlayLayout = overlayLayout;
        this.list = list;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.label1 = label1;
        this.label2 = label2;
    }

    public static PlaylistPageBinding inflate(
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static PlaylistPageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.playlistPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlaylistPageBinding bind(View rootView) {
        int id = ViewIds.playlistFrame;
        FrameLayout frame = (FrameLayout) rootView.findViewById(id);
        if (frame != null) {
            id = ViewIds.playlistTitle;
            TextView title = (TextView) rootView.findViewById(id);
            if (title != null) {
                id = ViewIds.playlistBackdrop;
                FrameLayout backdrop = (FrameLayout) rootView.findViewById(id);
                if (backdrop != null) {
                    id = ViewIds.playlistLeftIcon;
                    ImageView leftIcon = (ImageView) rootView.findViewById(id);
                    if (leftIcon != null) {
                        id = ViewIds.playlistRightIcon;
                        ImageView rightIcon = (ImageView) rootView.findViewById(id);
                        if (rightIcon != null) {
                            id = ViewIds.playlistActionIcon;
                            ImageView actionIcon = (ImageView) rootView.findViewById(id);
                            if (actionIcon != null) {
                                id = ViewIds.playlistContent;
                                LinearLayout content = (LinearLayout) rootView.findViewById(id);
                                if (content != null) {
                                    id = ViewIds.playlistRow1;
                                    LinearLayout row1 = (LinearLayout) rootView.findViewById(id);
                                    if (row1 != null) {
                                        id = ViewIds.playlistRow2;
                                        LinearLayout row2 = (LinearLayout) rootView.findViewById(id);
                                        if (row2 != null) {
                                            id = ViewIds.playlistRow3;
                                            LinearLayout row3 = (LinearLayout) rootView.findViewById(id);
                                            if (row3 != null) {
                                                id = ViewIds.playlistOverlay;
                                                RelativeLayout overlay = (RelativeLayout) rootView.findViewById(id);
                                                if (overlay != null) {
                                                    id = ViewIds.playlistFooter;
                                                    RelativeLayout footer = (RelativeLayout) rootView.findViewById(id);
                                                    if (footer != null) {
                                                        id = ViewIds.playlistList;
                                                        RecyclerView list = (RecyclerView) rootView.findViewById(id);
                                                        if (list != null) {
                                                            id = ViewIds.playlistActionButton;
                                                            ImageView actionButton = (ImageView) rootView.findViewById(id);
                                                            if (actionButton != null) {
                                                                id = ViewIds.playlistDivider;
                                                                View divider = rootView.findViewById(id);
                                                                if (divider != null) {
                                                                    id = ViewIds.playlistTitleText;
                                                                    TextView titleText = (TextView) rootView.findViewById(id);
                                                                    if (titleText != null) {
                                                                        id = ViewIds.playlistSubtitle;
                                                                        TextView subtitle = (TextView) rootView.findViewById(id);
                                                                        if (subtitle != null) {
                                                                            id = ViewIds.playlistCaption;
                                                                            TextView caption = (TextView) rootView.findViewById(id);
                                                                            if (caption != null) {
                                                                                id = ViewIds.playlistLabel1;
                                                                                TextView label1 = (TextView) rootView.findViewById(id);
                                                                                if (label1 != null) {
                                                                                    id = ViewIds.playlistLabel2;
                                                                                    TextView label2 = (TextView) rootView.findViewById(id);
                                                                                    if (label2 != null) {
                                                                                        return new PlaylistPageBinding((RelativeLayout) rootView, frame, title, backdrop,
                                                                                                leftIcon, rightIcon, actionIcon, content,
                                                                                                row1, row2, row3, overlay,
                                                                                                footer, list, actionButton, divider,
                                                                                                titleText, subtitle, caption, label1, label2);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing; id holds the one that was not found
        throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(id)));
        
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
