package app.ui.feature.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.QMUILoadingView;

import app.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class LoadingItemBinding implements ViewBinding {
   public final FrameLayout root;
   
   public LoadingItemBinding(FrameLayout root, QMUILoadingView loadingView) {
      this.root = root;
   }
   
   public static LoadingItemBinding bind(View rootView) {
      QMUILoadingView loadingView = (QMUILoadingView) rootView.findViewById(2131231059);
      if (loadingView != null) {
         return new LoadingItemBinding((FrameLayout)rootView, loadingView);
      } else {
         String resourceName = rootView.getResources().getResourceName(2131231059);
         throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
      }
   }
   
   public static LoadingItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }
   
   public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131427405, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
   
   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
