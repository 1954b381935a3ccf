package app.contact.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import defPackage.VideoPlayerView;

import app.download.impl.ResIds;
import app.download.impl.UiIds;
import app.StringDecoder;

import androidx.viewbinding.ViewBinding;

public final class ContactItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final ImageView iconImage;

  public final VideoPlayerView playerView;

  public final TextView viewContainer;

  public final TextView labelText;

  public final TextView viewDivider;

  public final TextView detailText;

  public final TextView footerText;

  public ContactItemBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      CheckBox checkBox, ImageView iconImage, ImageView secondImage,
      ImageView thirdImage, VideoPlayerView playerView, TextView headerText,
      TextView viewContainer, TextView labelText, TextView viewDivider,
      TextView detailText, TextView footerText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.playerView = playerView;
    this.viewContainer = viewContainer;
    this.labelText = labelText;
    this.viewDivider = viewDivider;
    this.detailText = detailText;
    this.footerText = footerText;
    this.titleText = viewContainer;
    this.sizeText = labelText;
    this.dateText = viewDivider;
    this.durationText = detailText;
    this.videoView = playerView;
    this.confirmButton = footerText;
    this.cancelButton = iconImage;
  }

  /** The names the video detail page uses for these views. */
  public final TextView titleText;
  public final TextView sizeText;
  public final TextView dateText;
  public final TextView durationText;
  public final VideoPlayerView videoView;
  public final TextView confirmButton;
  public final ImageView cancelButton;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContactItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContactItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(UiIds.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactItemBinding bind(View rootView) {
    // Stops at the first view that is missing and reports its resource name.
    int id;
    missingId: {
      id = ResIds.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResIds.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResIds.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResIds.secondImage;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResIds.thirdImage;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ResIds.playerView;
      VideoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = ResIds.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = ResIds.viewContainer;
      TextView viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = ResIds.labelText;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = ResIds.viewDivider;
      TextView viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = ResIds.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = ResIds.footerText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      return new ContactItemBinding((ConstraintLayout) rootView, contentLayout, checkBox, iconImage,
          secondImage, thirdImage, playerView, headerText, viewContainer, labelText, viewDivider, detailText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
											    .concat(missingId));
  }
}
