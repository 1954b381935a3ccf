package app.ui.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.ui.about.LayoutIds;
import app.about.ResIds;
import app.StringDecoder;

public final class ItemAnimatedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconCenter;

  @NonNull
  public final AppCompatImageView iconTop;

  @NonNull
  public final AppCompatImageView iconBottom;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final ConstraintLayout container;

  /** The names the clean-result tiles (app.core.common.about.CleanCallback) use for these views. */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView imageButton, audioButton, qqButton, wechatButton, documentButton, cleanButton;

  public ItemAnimatedBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animation,
      @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconCenter,
      @NonNull AppCompatImageView iconTop, @NonNull AppCompatImageView iconBottom,
      @NonNull AppCompatImageView iconEnd, @NonNull AppCompatImageView check,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.iconEnd = iconEnd;
    this.check = check;
    this.container = container;
    this.root = rootView;
    this.imageButton = iconLeft;
    this.audioButton = iconCenter;
    this.qqButton = iconTop;
    this.wechatButton = iconBottom;
    this.documentButton = iconEnd;
    this.cleanButton = check;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_animated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimatedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = ResIds.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = ResIds.iconLeft;
      AppCompatImageView iconLeft = rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = ResIds.iconCenter;
      AppCompatImageView iconCenter = rootView.findViewById(id);
      if (iconCenter == null) {
        break missingId;
      }

      id = ResIds.iconTop;
      AppCompatImageView iconTop = rootView.findViewById(id);
      if (iconTop == null) {
        break missingId;
      }

      id = ResIds.iconBottom;
      AppCompatImageView iconBottom = rootView.findViewById(id);
      if (iconBottom == null) {
        break missingId;
      }

      id = ResIds.iconEnd;
      AppCompatImageView iconEnd = rootView.findViewById(id);
      if (iconEnd == null) {
        break missingId;
      }

      id = ResIds.check;
      AppCompatImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = ResIds.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new ItemAnimatedBinding((FrameLayout) rootView, animation, iconLeft, iconCenter,
          iconTop, iconBottom, iconEnd, check, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
