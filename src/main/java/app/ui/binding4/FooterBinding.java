package app.ui.binding4;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.startup2.DrawableIds;
import app.StringDecoder;

public final class FooterBinding implements ViewBinding {
    public final RelativeLayout root;

    public final TextView footerText;

    // The second text view is required by bind() but not kept as a field.
    public FooterBinding(RelativeLayout root, TextView footerText, TextView text) {
        this.root = root;
        this.footerText = footerText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static FooterBinding bind(View rootView) {
        int id;
        id = DrawableIds.footerText;
        TextView footerText = rootView.findViewById(id);
        if (footerText != null) {
            id = DrawableIds.text;
            TextView text = rootView.findViewById(id);
            if (text != null) {
                return new FooterBinding((RelativeLayout) rootView, footerText, text);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

}
