package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.sdk.init.DrawableResourceIds;
import app.sdk.init.LayoutResourceIds;

public final class DualTextBinding implements ViewBinding {
    public final TextView primaryText;
    public final RelativeLayout root;
    public final TextView secondaryText;

    public DualTextBinding(RelativeLayout root, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.root;
    }

    public static DualTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(LayoutResourceIds.layoutDualText, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DualTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DualTextBinding bind(View rootView) {
        int id = DrawableResourceIds.primaryTextId;
        TextView primaryText = (TextView) rootView.findViewById(id);
        if (primaryText != null) {
            id = DrawableResourceIds.textId;
            TextView secondaryText = (TextView) rootView.findViewById(id);
            if (secondaryText != null) {
                return new DualTextBinding((RelativeLayout) rootView, primaryText, secondaryText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
