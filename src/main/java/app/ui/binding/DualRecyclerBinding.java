package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.audio.clean.config.ResourceIdSetE;
import androidx.viewbinding.ViewBinding;

/**
 * Предоставляет привязку представления для макета, корнем которого является RecyclerView.
 */
public final class DualRecyclerBinding implements ViewBinding {
    public final RecyclerView root;

    public final RecyclerView list;

    public DualRecyclerBinding(
            RecyclerView root,
            RecyclerView list
    ) {
        this.root = root;
        this.list = list;
    }

    /**
     * Привязывает представление по иерархии представления к инициализированному ViewBinding.
     */
    public static DualRecyclerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        // Корень макета сам является списком
        return new DualRecyclerBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }

    /**
     * Заполняет, привязывает и присоединяет представление, созданное в макете со списком.
     */
    public static DualRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdSetE.dualRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Корневое представление, которое обеспечивает все макеты в корне файла макета.
     */
    @Override
    public RecyclerView getRoot() {
        return root;
    }
}
