package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.StringDecoder;
import app.audio.clean.config.ResourceIdSetE;
import app.audio.clean.config.ViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Предоставляет привязку представления для макета элемента страницы.
 */
public final class PageItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView title;

    public final ImageView icon;

    public final ImageView badge;

    public final TextView oldPrice;

    public final TextView subtitle;

    public final TextView price;

    public final TextView unit;

    public final TextView note;

    public PageItemBinding(
            ConstraintLayout root,
            ConstraintLayout pageContainer,
            TextView title,
            ImageView icon,
            ImageView badge,
            ImageView image,
            ImageView image2,
            LinearLayout row,
            TextView oldPrice,
            TextView subtitle,
            TextView price,
            TextView unit,
            TextView note
    ) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.badge = badge;
        this.oldPrice = oldPrice;
        this.subtitle = subtitle;
        this.price = price;
        this.unit = unit;
        this.note = note;
    }

    /**
     * Привязывает представление по иерархии представления к инициализированному ViewBinding.
     */
    public static PageItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.pageContainer;
            ConstraintLayout pageContainer = rootView.findViewById(id);
            if (pageContainer == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.badge;
            ImageView badge = rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.image2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = ViewIds.row;
            LinearLayout row = rootView.findViewById(id);
            if (row == null) {
                break missingId;
            }

            id = ViewIds.oldPrice;
            TextView oldPrice = rootView.findViewById(id);
            if (oldPrice == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = ViewIds.unit;
            TextView unit = rootView.findViewById(id);
            if (unit == null) {
                break missingId;
            }

            id = ViewIds.note;
            TextView note = rootView.findViewById(id);
            if (note == null) {
                break missingId;
            }

            return new PageItemBinding((ConstraintLayout) rootView, pageContainer, title, icon, badge, image, image2, row, oldPrice, subtitle, price, unit, note);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("") .concat(missingId));
    }

    /**
     * Заполняет, привязывает и присоединяет представление, созданное в макете для элемента страницы.
     */
    public static PageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdSetE.pageItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Заполняет и привязывает представление, созданное в макете для элемента страницы.
     */
    public static PageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Корневое представление, которое обеспечивает все макеты в корне файла макета.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
