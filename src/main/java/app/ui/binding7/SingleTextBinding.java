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

public final class SingleTextBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView text;

    public SingleTextBinding(RelativeLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.root;
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(LayoutResourceIds.layoutSingleText, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SingleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleTextBinding bind(View rootView) {
        TextView text = (TextView) rootView.findViewById(DrawableResourceIds.textId);
        if (text != null) {
            return new SingleTextBinding((RelativeLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(DrawableResourceIds.textId);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
