package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import defPackage.VideoPlayerView;

import app.StringDecoder;
import app.sdk.plugin.res.DrawableIds;
import app.sdk.plugin.res.IconIds;
import androidx.viewbinding.ViewBinding;

public final class DetailCardBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final CheckBox checkBox;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final VideoPlayerView videoPlayer;

   @NonNull
   public final TextView message;

   @NonNull
   public final TextView description;

   @NonNull
   public final TextView note;

   @NonNull
   public final TextView subtitle;

   @NonNull
   public final TextView caption;

   public DetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull CheckBox checkBox, @NonNull ImageView icon, @NonNull ImageView secondaryIcon, @NonNull ImageView extraIcon, @NonNull VideoPlayerView videoPlayer, @NonNull TextView heading, @NonNull TextView message, @NonNull TextView description, @NonNull TextView note, @NonNull TextView subtitle, @NonNull TextView caption) {
      this.rootView = rootView;
      this.checkBox = checkBox;
      this.icon = icon;
      this.videoPlayer = videoPlayer;
      this.message = message;
      this.description = description;
      this.note = note;
      this.subtitle = subtitle;
      this.caption = caption;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DetailCardBinding bind(@NonNull View rootView) {
      int id = IconIds.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container != null) {
         id = IconIds.checkBox;
         CheckBox checkBox = rootView.findViewById(id);
         if (checkBox != null) {
            id = IconIds.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
               id = IconIds.secondaryIcon;
               ImageView secondaryIcon = rootView.findViewById(id);
               if (secondaryIcon != null) {
                  id = IconIds.extraIcon;
                  ImageView extraIcon = rootView.findViewById(id);
                  if (extraIcon != null) {
                     id = IconIds.videoPlayer;
                     VideoPlayerView videoPlayer = rootView.findViewById(id);
                     if (videoPlayer != null) {
                        id = IconIds.heading;
                        TextView heading = rootView.findViewById(id);
                        if (heading != null) {
                           id = IconIds.message;
                           TextView message = rootView.findViewById(id);
                           if (message != null) {
                              id = IconIds.description;
                              TextView description = rootView.findViewById(id);
                              if (description != null) {
                                 id = IconIds.note;
                                 TextView note = rootView.findViewById(id);
                                 if (note != null) {
                                    id = IconIds.subtitle;
                                    TextView subtitle = rootView.findViewById(id);
                                    if (subtitle != null) {
                                       id = IconIds.caption;
                                       TextView caption = rootView.findViewById(id);
                                       if (caption != null) {
                                          return new DetailCardBinding((ConstraintLayout)rootView, container, checkBox, icon, secondaryIcon, extraIcon, videoPlayer, heading, message, description, note, subtitle, caption);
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

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("").concat(missingId));
   }

   @NonNull
   public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(DrawableIds.detailCard, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
