package app.cleaner.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.startup3.DrawableIds;
import app.startup3.LayoutIds;
import app.StringDecoder;

public final class ThumbnailBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView badge;

    public final ImageView thumbnail;
    public final ImageView drawableImage;

    public ThumbnailBinding(RelativeLayout rootView, ImageView thumbnail, ImageView badge, ImageView drawableImage) {
        this.rootView = rootView;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.drawableImage = drawableImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.thumbnailLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ThumbnailBinding bind(View rootView) {
        int id = DrawableIds.thumbnail;
        ImageView thumbnail = rootView.findViewById(id);
        if (thumbnail != null) {
            id = DrawableIds.badge;
            ImageView badge = rootView.findViewById(id);
            if (badge != null) {
                id = DrawableIds.drawableImage;
                ImageView drawableImage = rootView.findViewById(id);
                if (drawableImage != null) {
                    return new ThumbnailBinding((RelativeLayout) rootView, thumbnail, badge, drawableImage);
                }
            }
        }
        // id still holds the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
