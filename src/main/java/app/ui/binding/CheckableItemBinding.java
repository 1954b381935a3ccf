package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import defPackage.SquareConstraintLayoutAlt;

import app.StringDecoder;
import app.audio.clean.config.ResourceIdSetE;
import app.audio.clean.config.ViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Предоставляет привязку представления для макета элемента, поддерживающего выделение.
 */
public final class CheckableItemBinding implements ViewBinding {
    public final SquareConstraintLayoutAlt root;

    public final ImageView icon;

    public final CheckBox checkBox;

    public final TextView label;

    public CheckableItemBinding(
            SquareConstraintLayoutAlt root,
            ImageView icon,
            CheckBox checkBox,
            TextView label
    ) {
        this.root = root;
        this.icon = icon;
        this.checkBox = checkBox;
        this.label = label;
    }

    /**
     * Привязывает представление по иерархии представления к инициализированному ViewBinding.
     */
    public static CheckableItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.checkableIcon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            return new CheckableItemBinding((SquareConstraintLayoutAlt) rootView, icon, checkBox, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("") .concat(missingId));
    }

    /**
     * Заполняет, привязывает и присоединяет представление, созданное в макете для CheckableItem.
     */
    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdSetE.checkableItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Корневое представление, которое обеспечивает все макеты в корне файла макета.
     */
    @Override
    public SquareConstraintLayoutAlt getRoot() {
        return root;
    }
}
