package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.sdk.init.DrawableResourceIds;
import app.sdk.init.LayoutResourceIds;

public final class FrameItemBinding implements ViewBinding {

    public final QMUIRoundFrameLayout root;

    public final LinearLayout container;
    public final TextView title;
    public final ImageView icon;
    public final TextView label;

    public FrameItemBinding(
        QMUIRoundFrameLayout root,
        LinearLayout container,
        TextView title,
        ImageView icon,
        TextView label) {
        this.root = root;
        this.container = container;
        this.title = title;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public QMUIRoundFrameLayout getRoot() {
        return root;
    }

    public static FrameItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutResourceIds.frameItemLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FrameItemBinding bind(View view) {
        int idx = DrawableResourceIds.containerId;
        LinearLayout container = (LinearLayout) view.findViewById(idx);
        if (container != null) {
            idx = DrawableResourceIds.titleId;
            TextView title = (TextView) view.findViewById(idx);
            if (title != null) {
                idx = DrawableResourceIds.itemIconId;
                ImageView icon = (ImageView) view.findViewById(idx);
                if (icon != null) {
                    idx = DrawableResourceIds.labelId;
                    TextView label = (TextView) view.findViewById(idx);
                    if (label != null) {
                        return new FrameItemBinding((QMUIRoundFrameLayout) view, container, title, icon, label);
                    }
                }
            }
        }
        // idx holds the id of the first view that was not found
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(idx)));
    }
}
