package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public final class CheckableItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final CheckBox selectionBox;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextView name;

   @NonNull
   public final TextView message;

   public CheckableItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox selectionBox, @NonNull FrameLayout frame, @NonNull ImageView icon, @NonNull RecyclerView recyclerView, @NonNull TextView name, @NonNull TextView message, @NonNull TextView label) {
      this.rootView = rootView;
      this.selectionBox = selectionBox;
      this.icon = icon;
      this.recyclerView = recyclerView;
      this.name = name;
      this.message = message;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static CheckableItemBinding bind(@NonNull View rootView) {
      int id = IconIds.selectionBox;
      CheckBox selectionBox = rootView.findViewById(id);
      if (selectionBox != null) {
         id = IconIds.frame;
         FrameLayout frame = rootView.findViewById(id);
         if (frame != null) {
            id = IconIds.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
               id = IconIds.itemList;
               RecyclerView recyclerView = rootView.findViewById(id);
               if (recyclerView != null) {
                  id = IconIds.name;
                  TextView name = rootView.findViewById(id);
                  if (name != null) {
                     id = IconIds.message;
                     TextView message = rootView.findViewById(id);
                     if (message != null) {
                        id = IconIds.label;
                        TextView label = rootView.findViewById(id);
                        if (label != null) {
                           return new CheckableItemBinding((ConstraintLayout)rootView, selectionBox, frame, icon, recyclerView, name, message, label);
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
   public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(DrawableIds.checkableItem, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
