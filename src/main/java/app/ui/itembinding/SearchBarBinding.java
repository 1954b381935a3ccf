package app.ui.itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.StringDecoder;
import app.about.DrawableIds;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView textView;

  public final ImageView imageView;

  public final TextView textView1;

  public final TextView textView2;

  public SearchBarBinding(ConstraintLayout root, TextView searchText, ImageView searchIcon,
      RelativeLayout searchLayout, TextView searchHintText, TextView searchActionText) {
    this.root = root;
    this.textView = searchText;
    this.imageView = searchIcon;
    this.textView1 = searchHintText;
    this.textView2 = searchActionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static SearchBarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = DrawableIds.searchText;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = DrawableIds.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = DrawableIds.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = DrawableIds.searchHintText;
      TextView searchHintText = rootView.findViewById(id);
      if (searchHintText == null) {
        break missingId;
      }

      id = DrawableIds.searchActionText;
      TextView searchActionText = rootView.findViewById(id);
      if (searchActionText == null) {
        break missingId;
      }

      return new SearchBarBinding((ConstraintLayout) rootView, searchText, searchIcon, searchLayout, searchHintText, searchActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
