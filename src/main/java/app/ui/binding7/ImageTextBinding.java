package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.sdk.init.DrawableResourceIds;
import app.sdk.init.LayoutResourceIds;

public final class ImageTextBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView text;

    public ImageTextBinding(RelativeLayout root, ImageView icon, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.root;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(LayoutResourceIds.layoutImageText, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageTextBinding bind(View rootView) {
        int id = DrawableResourceIds.iconId;
        ImageView icon = (ImageView) rootView.findViewById(id);
        if (icon != null) {
            id = DrawableResourceIds.textId;
            TextView text = (TextView) rootView.findViewById(id);
            if (text != null) {
                return new ImageTextBinding((RelativeLayout) rootView, icon, text);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
