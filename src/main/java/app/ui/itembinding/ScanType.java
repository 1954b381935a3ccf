package app.ui.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.StringDecoder;
import app.about.DrawableIds;
import app.about.ResIds;
import androidx.viewbinding.ViewBinding;

public final class ScanType implements ViewBinding {
  public final NestedScrollView root;

  public final TextView textView;

  public final ImageView imageView;

  public ScanType(NestedScrollView root, TextView scanTitleText, ImageView iconImage,
      ImageView scanStartImage, ImageView scanEndImage, TextView scanBodyText) {
    this.root = root;
    this.textView = scanTitleText;
    this.imageView = iconImage;
    this.messageView = scanBodyText;
    this.confirmButton = scanEndImage;
  }

  /** The names the storage-permission guide page uses: its message and its close button. */
  public final TextView messageView;
  public final ImageView confirmButton;

  @Override
  public NestedScrollView getRoot() {
    return root;
  }

  public static ScanType inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScanType inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResIds.scanTypeLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanType bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = DrawableIds.scanTitleText;
      TextView scanTitleText = rootView.findViewById(id);
      if (scanTitleText == null) {
        break missingId;
      }

      id = DrawableIds.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = DrawableIds.scanStartImage;
      ImageView scanStartImage = rootView.findViewById(id);
      if (scanStartImage == null) {
        break missingId;
      }

      id = DrawableIds.scanEndImage;
      ImageView scanEndImage = rootView.findViewById(id);
      if (scanEndImage == null) {
        break missingId;
      }

      id = DrawableIds.scanBodyText;
      TextView scanBodyText = rootView.findViewById(id);
      if (scanBodyText == null) {
        break missingId;
      }

      return new ScanType((NestedScrollView) rootView, scanTitleText, iconImage, scanStartImage, scanEndImage, scanBodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
