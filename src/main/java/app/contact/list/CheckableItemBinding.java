package app.contact.list;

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
import app.download.impl.ResIds;
import app.download.impl.UiIds;
import app.StringDecoder;

public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  public CheckableItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout viewContainer,
      @NonNull CheckBox checkBox, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView text1, @NonNull ImageView text, @NonNull TextView permission,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.thumbnailView = firstImage;
    this.cancelButton = secondImage;
    this.titleView = text2;
    this.sizeView = text3;
    this.dateView = text4;
    this.pathView = text5;
    this.confirmButton = text6;
  }

  /** The names the image detail page uses for these views. */
  public final ImageView thumbnailView;
  public final ImageView cancelButton;
  public final TextView titleView;
  public final TextView sizeView;
  public final TextView dateView;
  public final TextView pathView;
  public final TextView confirmButton;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(UiIds.checkableItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = ResIds.itemLayout;
      ConstraintLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = ResIds.itemCheckBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResIds.imageFirst;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResIds.imageSecond;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResIds.imageThird;
      ImageView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = ResIds.imageFourth;
      ImageView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = ResIds.textFirst;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = ResIds.viewContainer;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = ResIds.textSecond;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = ResIds.viewDivider;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = ResIds.textThird;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = ResIds.textFourth;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      return new CheckableItemBinding((ConstraintLayout) rootView, viewContainer, checkBox,
          firstImage, secondImage, text1, text, permission, text2, text3, text4, text5, text6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
