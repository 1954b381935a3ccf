package app.ui.item2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.StringDecoder;
import app.startup3.DrawableIds;
import app.startup3.LayoutIds;

public final class SelectableItem implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout root;

  public final CheckBox checkBox;

  public final ImageView iconView;

  public final ImageView imageView;

  public final TextView nameView;

  public final TextView summaryView;

  public final TextView detailView;

  public final TextView extraView;

  // The row layout is only required to exist; it is not kept.
  public SelectableItem(RelativeLayout root, CheckBox checkBox, ImageView iconView,
      ImageView imageView, RelativeLayout rowId, TextView nameView, TextView summaryView,
      TextView detailView, TextView extraView) {
    this.root = root;
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.summaryView = summaryView;
    this.detailView = detailView;
    this.extraView = extraView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static SelectableItem inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectableItem bind(View rootView) {
    int id;
    missingId: {
      id = DrawableIds.checkId;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = DrawableIds.iconId;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = DrawableIds.imageId;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = DrawableIds.rowId;
      RelativeLayout rowId = rootView.findViewById(id);
      if (rowId == null) {
        break missingId;
      }

      id = DrawableIds.nameId;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = DrawableIds.summaryId;
      TextView summaryView = rootView.findViewById(id);
      if (summaryView == null) {
        break missingId;
      }

      id = DrawableIds.subtitleId;
      TextView detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = DrawableIds.extraId;
      TextView extraView = rootView.findViewById(id);
      if (extraView == null) {
        break missingId;
      }

      return new SelectableItem((RelativeLayout) rootView, checkBox, iconView, imageView, rowId,
          nameView, summaryView, detailView, extraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
