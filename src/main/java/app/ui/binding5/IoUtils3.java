package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import androidx.viewbinding.ViewBinding;
import app.StringDecoder;
import app.core.core.scan.AppInfo2;
import app.scan7.LayoutRes;

public final class IoUtils3 implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final QMUIRoundLinearLayout panel;

  public IoUtils3(@NonNull NestedScrollView root, @NonNull FrameLayout frame,
      @NonNull LottieAnimationView animationView, @NonNull QMUIRoundLinearLayout panel) {
    this.root = root;
    this.frame = frame;
    this.animationView = animationView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static IoUtils3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IoUtils3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.layoutIoUtils3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IoUtils3 bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = AppInfo2.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = AppInfo2.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = AppInfo2.panel;
      QMUIRoundLinearLayout panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      return new IoUtils3((NestedScrollView) rootView, frame, animationView, panel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
