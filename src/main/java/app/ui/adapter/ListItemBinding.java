package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.VideoPlayerView;

import app.ui.LayoutRes;
import app.ui.ViewIds;
import app.StringDecoder;

/**
 * {@link ViewBinding} for the {@link LayoutRes#LIST_ITEM_LAYOUT} layout.
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final VideoPlayerView video;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView extra1;

  @NonNull
  public final TextView extra2;

  public ListItemBinding(@NonNull final ConstraintLayout root, @NonNull final VideoPlayerView video, @NonNull final CheckBox checkBox, @NonNull final ImageView thumbnail, @NonNull final ConstraintLayout extraLayout, @NonNull final TextView title, @NonNull final TextView secondary, @NonNull final ImageView icon, @NonNull final TextView subtitle, @NonNull final TextView detail, @NonNull final TextView extra1, @NonNull final TextView extra2) {
    this.root = root;
    this.video = video;
    this.checkBox = checkBox;
    this.thumbnail = thumbnail;
    this.secondary = secondary;
    this.icon = icon;
    this.subtitle = subtitle;
    this.detail = detail;
    this.extra1 = extra1;
    this.extra2 = extra2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutRes.LIST_ITEM_LAYOUT, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull final View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.VIDEO_VIEW;
      final VideoPlayerView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = ViewIds.SELECT_CHECKBOX;
      final CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.IMAGE_VIEW;
      final ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ViewIds.EXTRA_LAYOUT;
      final ConstraintLayout extraLayout = rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = ViewIds.TITLE_TEXT;
      final TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.SECONDARY_TEXT;
      final TextView secondary = rootView.findViewById(id);
      if (secondary == null) {
        break missingId;
      }

      id = ViewIds.ICON_IMAGE;
      final ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.SUBTITLE_TEXT;
      final TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.DETAIL_TEXT;
      final TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = ViewIds.EXTRA_TEXT_1;
      final TextView extra1 = rootView.findViewById(id);
      if (extra1 == null) {
        break missingId;
      }

      id = ViewIds.EXTRA_TEXT_2;
      final TextView extra2 = rootView.findViewById(id);
      if (extra2 == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, video, checkBox, thumbnail, extraLayout, title, secondary, icon, subtitle, detail, extra1, extra2);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("") + missingId);
  }
}
