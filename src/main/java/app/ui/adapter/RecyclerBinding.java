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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.LayoutRes;
import app.ui.ViewIds;
import app.StringDecoder;

/**
 * {@link ViewBinding} for the {@link LayoutRes#RECYCLER_LAYOUT} layout.
 */
public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  public RecyclerBinding(@NonNull final ConstraintLayout root, @NonNull final TextView headerText, @NonNull final ConstraintLayout contentLayout, @NonNull final ImageView icon, @NonNull final CheckBox checkBox, @NonNull final ImageView banner, @NonNull final RecyclerView recyclerView, @NonNull final ConstraintLayout footerLayout, @NonNull final TextView emptyText) {
    this.root = root;
    this.headerText = headerText;
    this.icon = icon;
    this.checkBox = checkBox;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutRes.RECYCLER_LAYOUT, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull final View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.HEADER_TEXT;
      final TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.CONTENT_LAYOUT;
      final ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.IMAGE_VIEW;
      final ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.idCheck;
      final CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.BANNER_IMAGE;
      final ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = ViewIds.RECYCLER_VIEW;
      final RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.EXTRA_LAYOUT;
      final ConstraintLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.EMPTY_TEXT;
      final TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new RecyclerBinding((ConstraintLayout) rootView, headerText, contentLayout, icon, checkBox, banner, recyclerView, footerLayout, emptyText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("") + missingId);
  }
}
