package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.audio.clean.config.ResourceIdSetE;
import app.audio.clean.config.ViewIds;
import androidx.viewbinding.ViewBinding;

/**
 * Предоставляет привязку представления для макета списка элементов.
 */
public final class RecyclerListBinding implements ViewBinding {
    public final LinearLayout root;

    public final RecyclerView list;

    public final TextView header;

    public final TextView label;

    public final TextView footer;

    public RecyclerListBinding(
            LinearLayout root,
            RecyclerView list,
            TextView header,
            TextView label,
            TextView footer
    ) {
        this.root = root;
        this.list = list;
        this.header = header;
        this.label = label;
        this.footer = footer;
    }

    /**
     * Привязывает представление по иерархии представления к инициализированному ViewBinding.
     */
    public static RecyclerListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = ViewIds.header;
            TextView header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = ViewIds.footer;
            TextView footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            return new RecyclerListBinding((LinearLayout) rootView, list, header, label, footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("") .concat(missingId));
    }

    /**
     * Заполняет, привязывает и присоединяет представление, созданное в макете для списка элементов.
     */
    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdSetE.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Корневое представление, которое обеспечивает все макеты в корне файла макета.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
