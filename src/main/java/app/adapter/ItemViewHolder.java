package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public T item;
    public final Lazy<SparseArray<View>> views;

    public ItemViewHolder(View view) {
        super(view);
        this.views = LazyKt.lazy(new Function0<SparseArray<View>>() {
            @Override
            public final SparseArray<View> invoke() {
                return new SparseArray<>();
            }
        });
    }

    public final SparseArray<View> getViewCache() {
        return (SparseArray) views.getValue();
    }

    public final <T extends View> T requireView(int id) {
        T view = (T) findView(id);
        Objects.requireNonNull(view);
        return view;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public Context getContext() {
        Context context = itemView.getContext();
        return context;
    }

    public final View findViewById(int id) {
        return findView(id);
    }

    public final <T extends View> T findView(int id) {
        T view = (T) getViewCache().get(id);
        if (view != null) {
            return view;
        }
        T found = (T) itemView.findViewById(id);
        if (found != null) {
            getViewCache().put(id, found);
        }
        return found;
    }
}
