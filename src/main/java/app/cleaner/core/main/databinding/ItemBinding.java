package app.cleaner.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.startup3.DrawableIds;
import app.startup3.LayoutIds;
import app.StringDecoder;

public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button button;

    public final CheckBox checkBox;

    public final ImageView icon;

    public final RecyclerView recycler;

    public final TextView title;

    public ItemBinding(ConstraintLayout rootView, Button button, CheckBox checkBox, ImageView icon, RelativeLayout itemDetails, RelativeLayout itemActions, RecyclerView recycler, TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.icon = icon;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.itemLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemBinding bind(View rootView) {
        int id = DrawableIds.itemButton;
        Button button = rootView.findViewById(id);
        if (button != null) {
            id = DrawableIds.itemCheckBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox != null) {
                id = DrawableIds.itemIcon;
                ImageView icon = rootView.findViewById(id);
                if (icon != null) {
                    id = DrawableIds.itemDetails;
                    RelativeLayout itemDetails = rootView.findViewById(id);
                    if (itemDetails != null) {
                        id = DrawableIds.itemActions;
                        RelativeLayout itemActions = rootView.findViewById(id);
                        if (itemActions != null) {
                            id = DrawableIds.itemRecycler;
                            RecyclerView recycler = rootView.findViewById(id);
                            if (recycler != null) {
                                id = DrawableIds.itemTitle;
                                TextView title = rootView.findViewById(id);
                                if (title != null) {
                                    return new ItemBinding((ConstraintLayout) rootView, button, checkBox, icon, itemDetails, itemActions, recycler, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
