package app.ui.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.StringDecoder;
import app.about.DrawableIds;
import app.about.ResIds;
import androidx.viewbinding.ViewBinding;

public final class AppContextProvider implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final TextView textView;

  public AppContextProvider(ConstraintLayout root, FrameLayout frameContainer,
      ImageView iconImage, RelativeLayout contentLayout, TextView labelText) {
    this.root = root;
    this.imageView = iconImage;
    this.textView = labelText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static AppContextProvider inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppContextProvider inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResIds.appContextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppContextProvider bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = DrawableIds.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = DrawableIds.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = DrawableIds.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = DrawableIds.labelText;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      return new AppContextProvider((ConstraintLayout) rootView, frameContainer, iconImage, contentLayout, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
