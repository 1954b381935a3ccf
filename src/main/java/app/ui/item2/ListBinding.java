package app.ui.item2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.startup3.DrawableIds;
import app.startup3.LayoutIds;

public final class ListBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout root;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;

  public ListBinding(LinearLayout root, RecyclerView recyclerView, TextView titleView,
      TextView subtitleView, TextView footerView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.listLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListBinding bind(View rootView) {
    int id;
    missingId: {
      id = DrawableIds.recyclerId;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = DrawableIds.titleId;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = DrawableIds.subtitleId;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = DrawableIds.footerId;
      TextView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      return new ListBinding((LinearLayout) rootView, recyclerView, titleView, subtitleView,
          footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
