package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.StringDecoder;
import app.audio.clean.config.ResourceIdSetE;
import app.audio.clean.config.ViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Предоставляет привязку представления для макета заголовка.
 */
public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public final ImageView icon;

    public HeaderBinding(
            ConstraintLayout root,
            ConstraintLayout container,
            ImageView icon,
            TextView headerTitle,
            TextView headerSubtitle,
            TextView footer,
            TextView headerAction
    ) {
        this.root = root;
        this.container = container;
        this.icon = icon;
    }

    /**
     * Привязывает представление по иерархии представления к инициализированному ViewBinding.
     */
    public static HeaderBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.headerContainer;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.headerTitle;
            TextView headerTitle = rootView.findViewById(id);
            if (headerTitle == null) {
                break missingId;
            }

            id = ViewIds.headerSubtitle;
            TextView headerSubtitle = rootView.findViewById(id);
            if (headerSubtitle == null) {
                break missingId;
            }

            id = ViewIds.footer;
            TextView footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = ViewIds.headerAction;
            TextView headerAction = rootView.findViewById(id);
            if (headerAction == null) {
                break missingId;
            }

            return new HeaderBinding((ConstraintLayout) rootView, container, icon, headerTitle, headerSubtitle, footer, headerAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("") .concat(missingId));
    }

    /**
     * Заполняет, привязывает и присоединяет представление, созданное в макете для заголовка.
     */
    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdSetE.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Корневое представление, которое обеспечивает все макеты в корне файла макета.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
