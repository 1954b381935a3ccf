package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.startup2.DrawableIds;
import app.startup2.LayoutIds;
import app.StringDecoder;

public final class CheckableItemBinding implements ViewBinding {
    public final RelativeLayout root;

    public final CheckBox checkBox;

    public final ImageView icon;

    public final ImageView image;

    public final TextView detail;

    public final TextView extra;

    public final TextView label;

    public final TextView subtitle;

    // The container is required by bind() but not kept as a field.
    public CheckableItemBinding(RelativeLayout root, CheckBox checkBox, ImageView icon,
            ImageView image, RelativeLayout container, TextView label, TextView detail,
            TextView subtitle, TextView extra) {
        this.root = root;
        this.checkBox = checkBox;
        this.icon = icon;
        this.image = image;
        this.label = label;
        this.detail = detail;
        this.subtitle = subtitle;
        this.extra = extra;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static CheckableItemBinding bind(View rootView) {
        int id;
        id = DrawableIds.checkBox;
        CheckBox checkBox = rootView.findViewById(id);
        if (checkBox != null) {
            id = DrawableIds.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = DrawableIds.image;
                ImageView image = rootView.findViewById(id);
                if (image != null) {
                    id = DrawableIds.container;
                    RelativeLayout container = rootView.findViewById(id);
                    if (container != null) {
                        id = DrawableIds.label;
                        TextView label = rootView.findViewById(id);
                        if (label != null) {
                            id = DrawableIds.detail;
                            TextView detail = rootView.findViewById(id);
                            if (detail != null) {
                                id = DrawableIds.subtitle;
                                TextView subtitle = rootView.findViewById(id);
                                if (subtitle != null) {
                                    id = DrawableIds.extra;
                                    TextView extra = rootView.findViewById(id);
                                    if (extra != null) {
                                        return new CheckableItemBinding((RelativeLayout) rootView,
                                                checkBox, icon, image, container, label, detail,
                                                subtitle, extra);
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

    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.checkableItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
