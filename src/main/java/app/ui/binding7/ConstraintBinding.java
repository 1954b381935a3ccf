package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.sdk.init.DrawableResourceIds;
import app.sdk.init.LayoutResourceIds;

public final class ConstraintBinding implements ViewBinding {
    public final ImageView image;
    public final ConstraintLayout root;
    public final TextView subtitle;
    public final TextView title;
    public final TextView description;

    public ConstraintBinding(ConstraintLayout root, ImageView image, LinearLayout container, TextView title, TextView subtitle, TextView description) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ConstraintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(LayoutResourceIds.layoutConstraint, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConstraintBinding bind(View rootView) {
        int id = DrawableResourceIds.imageId;
        ImageView image = (ImageView) rootView.findViewById(id);
        if (image != null) {
            id = DrawableResourceIds.containerId;
            LinearLayout container = (LinearLayout) rootView.findViewById(id);
            if (container != null) {
                id = DrawableResourceIds.titleId;
                TextView title = (TextView) rootView.findViewById(id);
                if (title != null) {
                    id = DrawableResourceIds.subtitleId;
                    TextView subtitle = (TextView) rootView.findViewById(id);
                    if (subtitle != null) {
                        id = DrawableResourceIds.descriptionId;
                        TextView description = (TextView) rootView.findViewById(id);
                        if (description != null) {
                            return new ConstraintBinding((ConstraintLayout) rootView, image, container, title, subtitle, description);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
