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

public final class IconPairBinding
        implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final ImageView badge;


    public IconPairBinding(RelativeLayout root, ImageView icon, ImageView badge) {
        this.root = root;
        this.icon = icon;
        this.badge = badge;
    }

    public static IconPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
       
        final View root = inflater.inflate(LayoutIds.iconPair, parent, false);
        if (attachToParent) {
            parent
                    .addView(root);
        }

        return IconPairBinding.bind(root);
    }

    public static IconPairBinding bind(View rootView) {
        int id = ViewIds.iconPairIcon;
        ImageView icon = (ImageView) rootView.findViewById(id);
        if (icon != null) {
            id = ViewIds.iconPairBadge;
            ImageView badge = (ImageView) rootView.findViewById(id);
            if (badge != null) {
                return new IconPairBinding((RelativeLayout) rootView, icon, badge);
            }
        }
        // A required view is missing; id holds the one that was not found
        throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(id)));
        
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
