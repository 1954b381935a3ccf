package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.sdk.plugin.res.DrawableIds;
import app.sdk.plugin.res.IconIds;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView summary;

   public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout extraLayout, @NonNull ImageView icon, @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull TextView label, @NonNull TextView footer, @NonNull TextView summary) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.icon = icon;
      this.recyclerView = recyclerView;
      this.title = title;
      this.summary = summary;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ListItemBinding bind(@NonNull View rootView) {
      int id = IconIds.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout != null) {
         id = IconIds.extraLayout;
         ConstraintLayout extraLayout = rootView.findViewById(id);
         if (extraLayout != null) {
            id = IconIds.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
               id = IconIds.recyclerView;
               RecyclerView recyclerView = rootView.findViewById(id);
               if (recyclerView != null) {
                  id = IconIds.title;
                  TextView title = rootView.findViewById(id);
                  if (title != null) {
                     id = IconIds.label;
                     TextView label = rootView.findViewById(id);
                     if (label != null) {
                        id = IconIds.footer;
                        TextView footer = rootView.findViewById(id);
                        if (footer != null) {
                           id = IconIds.summary;
                           TextView summary = rootView.findViewById(id);
                           if (summary != null) {
                              return new ListItemBinding((ConstraintLayout)rootView, contentLayout, extraLayout, icon, recyclerView, title, label, footer, summary);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("").concat(missingId));
   }

   @NonNull
   public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(DrawableIds.listItem, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
