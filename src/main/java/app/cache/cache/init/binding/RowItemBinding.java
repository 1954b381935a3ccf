package app.cache.cache.init.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.cache.init.LayoutIds;
import app.cache.init.ViewIds;

public final class RowItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView quaternaryText;

    public RowItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox, @NonNull ImageView iconView,
                           @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull TextView tertiaryText,
                           @NonNull TextView quaternaryText) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.imageView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.rowItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.rowCheckBox;
            final CheckBox checkBox = rootView.findViewById(id);
            if (checkBox != null) {
                id = ViewIds.rowImageView;
                final ImageView iconView = rootView.findViewById(id);
                if (iconView != null) {
                    id = ViewIds.selectedPositions;
                    final TextView primaryText = rootView.findViewById(id);
                    if (primaryText != null) {
                        id = ViewIds.secondaryText;
                        final TextView secondaryText = rootView.findViewById(id);
                        if (secondaryText != null) {
                            id = ViewIds.tertiaryText;
                            final TextView tertiaryText = rootView.findViewById(id);
                            if (tertiaryText != null) {
                                id = ViewIds.quaternaryText;
                                final TextView quaternaryText = rootView.findViewById(id);
                                if (quaternaryText != null) {
                                    return new RowItemBinding((RelativeLayout) rootView, checkBox, iconView,
                                            primaryText, secondaryText, tertiaryText, quaternaryText);
                                }
                            }
                        }
                    }
                }
            }
        }
        final var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
