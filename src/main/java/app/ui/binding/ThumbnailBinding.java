package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import app.StringDecoder;
import app.audio.clean.config.LayoutIds;
import app.audio.clean.config.ViewIds;

public final class ThumbnailBinding
        implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView thumbnail;


    public ThumbnailBinding(RelativeLayout root, ImageView thumbnail) {
        this.root = root;
        this.thumbnail = thumbnail;
    }

    public static ThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        
        final View root = inflater.inflate(LayoutIds.thumbnail, parent, false);
        if (attachToParent) {
            parent
                    .addView(root);
        }

        return ThumbnailBinding.bind(root);
    }

    public static ThumbnailBinding bind(View rootView) {
        int id = ViewIds.thumbnailImage;
        ImageView thumbnail = (ImageView) rootView.findViewById(id);
        if (thumbnail == null) {
            // A required view is missing from the layout
            throw new NullPointerException(StringDecoder.decode("")
                    .concat(rootView.getResources()
                            .getResourceName(id)));
        }

        return new ThumbnailBinding((RelativeLayout) rootView, thumbnail);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
