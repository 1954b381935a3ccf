/*
 * View binding for one menu row: a rounded QMUI layout holding an icon and a label. inflate
 * creates the row with no parent and passes it to bind, which looks up both children and fails at
 * once if either is missing.
 */
package com.tools.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import trade.cleanup.matrices.R;

/** Binding of layout tools_item_menu. */
public final class ItemMenuBinding implements ViewBinding {
    public final QMUIRoundRelativeLayout root;
    public final ImageView image;
    public final TextView text;

    public ItemMenuBinding(QMUIRoundRelativeLayout root, ImageView image, TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    public QMUIRoundRelativeLayout getRoot() {
        return root;
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater) {
        // With no parent, the row has no layout params until the list that takes it supplies them.
        return bind(inflater.inflate(R.layout.tools_item_menu, (ViewGroup) null, false));
    }

    public static ItemMenuBinding bind(View view) {
        ImageView image = view.findViewById(R.id.image);
        TextView text = view.findViewById(R.id.text);
        if (image == null || text == null) {
            // The image is checked first, so when both views are missing the message names the
            // image.
            throw new NullPointerException(view.getResources().getResourceName(image == null ? R.id.image : R.id.text));
        }
        // The cast requires the row's root to be a QMUIRoundRelativeLayout; any other root throws
        // ClassCastException.
        return new ItemMenuBinding((QMUIRoundRelativeLayout) view, image, text);
    }
}
