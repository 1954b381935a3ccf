package app.ui.item;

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

import app.StringDecoder;
import app.privacy.consent.setup.DrawableIds;
import app.privacy.consent.setup.ViewIds;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final TextView expandView;

  public ListItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull ImageView icon, @NonNull ConstraintLayout rightGroup, @NonNull TextView headerView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull ImageView thumbnail,
      @NonNull TextView dateView, @NonNull TextView countView, @NonNull TextView sizeView,
      @NonNull TextView expandView) {
    this.root = root;
    this.checkBox = checkBox;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.thumbnail = thumbnail;
    this.dateView = dateView;
    this.countView = countView;
    this.sizeView = sizeView;
    this.expandView = expandView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ViewIds.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = DrawableIds.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = DrawableIds.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = DrawableIds.container;
      ConstraintLayout rightGroup = rootView.findViewById(id);
      if (rightGroup == null) {
        break missingId;
      }

      id = DrawableIds.header_text;
      TextView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = DrawableIds.title_text;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = DrawableIds.subtitle_text;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = DrawableIds.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = DrawableIds.date_text;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = DrawableIds.count_text;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = DrawableIds.size_text;
      TextView sizeView = rootView.findViewById(id);
      if (sizeView == null) {
        break missingId;
      }

      id = DrawableIds.expand_text;
      TextView expandView = rootView.findViewById(id);
      if (expandView == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, checkBox, icon, rightGroup, headerView,
          titleView, subtitleView, thumbnail, dateView, countView, sizeView, expandView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
