package app.ui.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.privacy.consent.setup.DrawableIds;
import app.privacy.consent.setup.ViewIds;

public final class ExpandedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerView;

  public ExpandedItemBinding(@NonNull ConstraintLayout root, @NonNull TextView titleView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView iconView,
      @NonNull CheckBox checkBox, @NonNull ImageView thumbnail, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView footerView) {
    this.root = root;
    this.titleView = titleView;
    this.iconView = iconView;
    this.checkBox = checkBox;
    this.thumbnail = thumbnail;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ViewIds.expanded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = DrawableIds.group_title_text;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = DrawableIds.group_header;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = DrawableIds.icon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = DrawableIds.group_check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = DrawableIds.group_thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = DrawableIds.list_frame;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = DrawableIds.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = DrawableIds.container;
      ConstraintLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = DrawableIds.footer_text;
      TextView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      return new ExpandedItemBinding((ConstraintLayout) rootView, titleView, headerLayout, iconView,
          checkBox, thumbnail, frameLayout, recyclerView, footerLayout, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
