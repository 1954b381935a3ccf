package app.ui.feature.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import defPackage.ThumbView;

import app.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class RelativeItemBinding implements ViewBinding {
   public final RelativeLayout root;
   public final ImageView leftIconView;
   public final RecyclerView recyclerView;
   public final TextView titleView;
   public final TextView extraView;
   public final TextView metaView;
   public final TextView nameView;
   public final TextView detailView;
   public final ThumbView thumbView;
   
   public RelativeItemBinding(RelativeLayout root, TextView nameView, TextView detailView, ThumbView thumbView, ImageView leftIconView, ImageView rightIconView, RecyclerView recyclerView, RelativeLayout containerLayout, TextView titleView, TextView extraView, TextView metaView, LinearLayout nestedScrollView, TextView footerTextView) {
      this.root = root;
      this.leftIconView = leftIconView;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
      this.extraView = extraView;
      this.metaView = metaView;
      this.nameView = nameView;
      this.detailView = detailView;
      this.thumbView = thumbView;
   }
   
   public static RelativeItemBinding bind(View rootView) {
      // id of the view being looked up; named in the error when that view is missing
      int id = 2131230912;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView != null) {
         id = 2131230935;
         TextView detailView = (TextView) rootView.findViewById(id);
         if (detailView != null) {
            id = 2131231089;
            ThumbView thumbView = (ThumbView) rootView.findViewById(id);
            if (thumbView != null) {
               id = 2131231122;
               ImageView leftIconView = (ImageView) rootView.findViewById(id);
               if (leftIconView != null) {
                  id = 2131231166;
                  ImageView rightIconView = (ImageView) rootView.findViewById(id);
                  if (rightIconView != null) {
                     id = 2131231407;
                     RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
                     if (recyclerView != null) {
                        RelativeLayout rootLayout = (RelativeLayout) rootView;
                        id = 2131231453;
                        TextView titleView = (TextView) rootView.findViewById(id);
                        if (titleView != null) {
                           id = 2131231465;
                           TextView extraView = (TextView) rootView.findViewById(id);
                           if (extraView != null) {
                              id = 2131231554;
                              TextView metaView = (TextView) rootView.findViewById(id);
                              if (metaView != null) {
                                 id = 2131231556;
                                 LinearLayout nestedScrollView = (LinearLayout) rootView.findViewById(id);
                                 if (nestedScrollView != null) {
                                    id = 2131231696;
                                    TextView footerTextView = (TextView) rootView.findViewById(id);
                                    if (footerTextView != null) {
                                       return new RelativeItemBinding(rootLayout, nameView, detailView, thumbView, leftIconView, rightIconView, recyclerView, rootLayout, titleView, extraView, metaView, nestedScrollView, footerTextView);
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
   
   public static RelativeItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }
   
   public static RelativeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131427399, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
   
   @Override
   public RelativeLayout getRoot() {
      return this.root;
   }
}
