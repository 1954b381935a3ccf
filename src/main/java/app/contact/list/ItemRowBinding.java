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

import defPackage.VideoPlayerView;

public final class ItemRowBinding
        implements ViewBinding {
    public final CheckBox checkBox;

    public final TextView containerView;

    public final TextView dateView;

    public final TextView dividerView;

    public final TextView detailView;

    public final ConstraintLayout rootView;

    public final VideoPlayerView playerView;

    public final ImageView thumbnail;

    public final TextView timeView;

    // Some views are only required to exist and are not kept in a field.
    public ItemRowBinding(ConstraintLayout layout, CheckBox box, ImageView thumbnailImage, ImageView actionImage, ImageView statusImage, ImageView badgeImage, VideoPlayerView videoPlayerView, TextView titleText, TextView containerText, TextView dateText, TextView timeText, TextView dividerText, TextView detailText) {
        super();
        rootView = layout;
        checkBox = box;
        thumbnail = thumbnailImage;
        playerView = videoPlayerView;
        containerView = containerText;
        dateView = dateText;
        timeView = timeText;
        dividerView = dividerText;
        detailView = detailText;
        title = containerText;
        pathText = dividerText;
        labelText = detailText;
        videoView = videoPlayerView;
        closeButton = actionImage;
        deleteButton = statusImage;
    }

    /** The names the audio/video preview page uses for these views. */
    public final TextView title;
    public final TextView pathText;
    public final TextView labelText;
    public final VideoPlayerView videoView;
    public final ImageView closeButton;
    public final ImageView deleteButton;

    public static ItemRowBinding bind(View view) {
        int id = UiIds.checkBox;
        CheckBox checkBox = view.findViewById(id);
        if (checkBox != null) {
            id = UiIds.thumbnail;
            ImageView thumbnail = view.findViewById(id);
            if (thumbnail != null) {
                id = UiIds.actionIcon;
                ImageView actionIcon = view.findViewById(id);
                if (actionIcon != null) {
                    id = UiIds.statusIcon;
                    ImageView statusIcon = view.findViewById(id);
                    if (statusIcon != null) {
                        id = UiIds.badgeIcon;
                        ImageView badgeIcon = view.findViewById(id);
                        if (badgeIcon != null) {
                            id = UiIds.player;
                            VideoPlayerView videoPlayerView = view.findViewById(id);
                            if (videoPlayerView != null) {
                                id = UiIds.titleView;
                                TextView titleView = view.findViewById(id);
                                if (titleView != null) {
                                    id = UiIds.viewContainer;
                                    TextView containerView = view.findViewById(id);
                                    if (containerView != null) {
                                        id = UiIds.viewDate;
                                        TextView dateView = view.findViewById(id);
                                        if (dateView != null) {
                                            id = UiIds.viewTime;
                                            TextView timeView = view.findViewById(id);
                                            if (timeView != null) {
                                                id = UiIds.viewDivider;
                                                TextView dividerView = view.findViewById(id);
                                                if (dividerView != null) {
                                                    id = UiIds.viewDetail;
                                                    TextView detailView = view.findViewById(id);
                                                    if (detailView != null) {
                                                        return new ItemRowBinding((ConstraintLayout) view, checkBox, thumbnail, actionIcon, statusIcon, badgeIcon, videoPlayerView, titleView, containerView, dateView, timeView, dividerView, detailView);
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
        // Report the first required view that is missing.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(name));
    }

    public static ItemRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachParent) {
        View view = layoutInflater.inflate(UiLayouts.layoutItemRow, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return ItemRowBinding.bind(view);
    }

    public static ItemRowBinding inflate(LayoutInflater layoutInflater) {
        return ItemRowBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
