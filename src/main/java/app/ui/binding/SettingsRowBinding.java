package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.StringDecoder;
import app.audio.clean.config.LayoutIds;
import app.audio.clean.config.ViewIds;

public final class SettingsRowBinding
        implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final CheckBox checkBox;
    public final Switch toggle;
    public final ImageView icon;
    public final RelativeLayout rowEnd;
    public final RecyclerView itemList;
    public final TextView title;
    public final TextView subtitle;


    public SettingsRowBinding(
            ConstraintLayout root,
            Button button,
            CheckBox checkBox,
            Switch toggle,
            ImageView icon,
            RelativeLayout rowStart,
            RelativeLayout rowEnd,
            RecyclerView itemList,
            TextView title,
            TextView subtitle
    ) {
        this.root = root;
        this.button = button;
        this.checkBox = checkBox;
        this.toggle = toggle;
        this.icon = icon;
        this.rowEnd = rowEnd;
        this.itemList = itemList;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static SettingsRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        
        final View root = inflater.inflate(LayoutIds.settingsRow, parent, false);
        if (attachToParent) {
            parent
                    .addView(root);
        }

        return SettingsRowBinding.bind(root);
    }

    public static SettingsRowBinding bind(View rootView) {
        int id = ViewIds.settingsButton;
        Button button = (Button) rootView.findViewById(id);
        if (button != null) {
            id = ViewIds.settingsCheckBox;
            CheckBox checkBox = (CheckBox) rootView.findViewById(id);
            if (checkBox != null) {
                id = ViewIds.settingsToggle;
                Switch toggle = (Switch) rootView.findViewById(id);
                if (toggle != null) {
                    id = ViewIds.settingsIcon;
                    ImageView icon = (ImageView) rootView.findViewById(id);
                    if (icon != null) {
                        id = ViewIds.settingsRowStart;
                        RelativeLayout rowStart = (RelativeLayout) rootView.findViewById(id);
                        if (rowStart != null) {
                            id = ViewIds.settingsRowEnd;
                            RelativeLayout rowEnd = (RelativeLayout) rootView.findViewById(id);
                            if (rowEnd != null) {
                                id = ViewIds.settingsItemList;
                                RecyclerView itemList = (RecyclerView) rootView.findViewById(id);
                                if (itemList != null) {
                                    id = ViewIds.settingsTitle;
                                    TextView title = (TextView) rootView.findViewById(id);
                                    if (title != null) {
                                        id = ViewIds.settingsSubtitle;
                                        TextView subtitle = (TextView) rootView.findViewById(id);
                                        if (subtitle != null) {
                                            return new SettingsRowBinding(
                                                    (ConstraintLayout) rootView,
                                                    button,
                                                    checkBox,
                                                    toggle,
                                                    icon,
                                                    rowStart,
                                                    rowEnd,
                                                    itemList,
                                                    title,
                                                    subtitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing; id holds the one that was not found
        throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(id)));
        
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
