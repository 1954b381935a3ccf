package app.ui.feature.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class FrameItemBinding implements ViewBinding {
   public final FrameLayout root;
   public final FrameLayout containerLayout;
   public final TextView labelView;
   public final LinearLayout bodyLayout;
   public final TextView bodyText;
   
   public FrameItemBinding(FrameLayout root, TextView labelView, TextView titleView, TextView bodyText, LinearLayout bodyLayout, TextView hintView, TextView bodyTextView, FrameLayout containerLayout, ImageView iconView) {
      this.root = root;
      this.containerLayout = containerLayout;
      this.labelView = labelView;
      this.bodyText = bodyText;
      this.bodyLayout = bodyLayout;
   }
   
   public static FrameItemBinding bind(View rootView) {
      // id of the view being looked up; named in the error when that view is missing
      int id = 2131230810;
      TextView labelView = (TextView) rootView.findViewById(id);
      if (labelView != null) {
         id = 2131230811;
         TextView titleView = (TextView) rootView.findViewById(id);
         if (titleView != null) {
            id = 2131230812;
            TextView bodyText = (TextView) rootView.findViewById(id);
            if (bodyText != null) {
               id = 2131230813;
               LinearLayout bodyLayout = (LinearLayout) rootView.findViewById(id);
               if (bodyLayout != null) {
                  id = 2131230814;
                  TextView hintView = (TextView) rootView.findViewById(id);
                  if (hintView != null) {
                     id = 2131230815;
                     TextView bodyTextView = (TextView) rootView.findViewById(id);
                     if (bodyTextView != null) {
                        id = 2131231128;
                        FrameLayout containerLayout = (FrameLayout) rootView.findViewById(id);
                        if (containerLayout != null) {
                           id = 2131231145;
                           ImageView iconView = (ImageView) rootView.findViewById(id);
                           if (iconView != null) {
                              return new FrameItemBinding((FrameLayout) rootView, labelView, titleView, bodyText, bodyLayout, hintView, bodyTextView, containerLayout, iconView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
   }
   
   public static FrameItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }
   
   public static FrameItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131427400, parent, false);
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
