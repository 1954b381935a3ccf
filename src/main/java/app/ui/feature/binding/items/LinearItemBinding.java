package app.ui.feature.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import defPackage.SearchBarLayout;

import app.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class LinearItemBinding implements ViewBinding {
   public final LinearLayout root;
   public final ImageView iconView;
   public final TextView timeView;
   public final LinearLayout actionBar;
   public final TextView captionView;
   public final ImageView imageView;
   public final FrameLayout middleFrame;
   public final TextView nameView;
   public final RecyclerView recyclerView;
   public final LinearLayout containerLayout;
   public final ImageView topImageView;
   public final ImageView avatarView;
   public final SearchBarLayout searchBar;
   public final View dividerView;
   
   public LinearItemBinding(LinearLayout root, FrameLayout middleFrame, TextView nameView, RecyclerView recyclerView, LinearLayout containerLayout, ImageView topImageView, LinearLayout rootLayout, ImageView avatarView, SearchBarLayout searchBar, View dividerView, ImageView iconView, TextView timeView, TextView bodyText, TextView metaTextView, LinearLayout actionBar, TextView captionView, ImageView imageView) {
      this.root = root;
      this.iconView = iconView;
      this.timeView = timeView;
      this.actionBar = actionBar;
      this.captionView = captionView;
      this.imageView = imageView;
      this.middleFrame = middleFrame;
      this.nameView = nameView;
      this.recyclerView = recyclerView;
      this.containerLayout = containerLayout;
      this.topImageView = topImageView;
      this.avatarView = avatarView;
      this.searchBar = searchBar;
      this.dividerView = dividerView;
   }
   
   public static LinearItemBinding bind(View rootView) {
      // id of the view being looked up; named in the error when that view is missing
      int id = 2131230838;
      FrameLayout middleFrame = (FrameLayout) rootView.findViewById(id);
      if (middleFrame != null) {
         id = 2131230912;
         TextView nameView = (TextView) rootView.findViewById(id);
         if (nameView != null) {
            id = 2131231026;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView != null) {
               id = 2131231206;
               LinearLayout containerLayout = (LinearLayout) rootView.findViewById(id);
               if (containerLayout != null) {
                  id = 2131231221;
                  ImageView topImageView = (ImageView) rootView.findViewById(id);
                  if (topImageView != null) {
                     LinearLayout rootLayout = (LinearLayout) rootView;
                     id = 2131231435;
                     ImageView avatarView = (ImageView) rootView.findViewById(id);
                     if (avatarView != null) {
                        id = 2131231447;
                        SearchBarLayout searchBar = (SearchBarLayout) rootView.findViewById(id);
                        if (searchBar != null) {
                           id = 2131231458;
                           View dividerView = rootView.findViewById(id);
                           if (dividerView != null) {
                              id = 2131231476;
                              ImageView iconView = (ImageView) rootView.findViewById(id);
                              if (iconView != null) {
                                 id = 2131231552;
                                 TextView timeView = (TextView) rootView.findViewById(id);
                                 if (timeView != null) {
                                    id = 2131231553;
                                    TextView bodyText = (TextView) rootView.findViewById(id);
                                    if (bodyText != null) {
                                       id = 2131231554;
                                       TextView metaTextView = (TextView) rootView.findViewById(id);
                                       if (metaTextView != null) {
                                          id = 2131231557;
                                          LinearLayout actionBar = (LinearLayout) rootView.findViewById(id);
                                          if (actionBar != null) {
                                             id = 2131231565;
                                             TextView captionView = (TextView) rootView.findViewById(id);
                                             if (captionView != null) {
                                                id = 2131231566;
                                                ImageView imageView = (ImageView) rootView.findViewById(id);
                                                if (imageView != null) {
                                                   return new LinearItemBinding(rootLayout, middleFrame, nameView, recyclerView, containerLayout, topImageView, rootLayout, avatarView, searchBar, dividerView, iconView, timeView, bodyText, metaTextView, actionBar, captionView, imageView);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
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
   
   public static LinearItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }
   
   public static LinearItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131427398, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
   
   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
