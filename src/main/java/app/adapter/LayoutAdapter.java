package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutAdapter<T> extends BaseRecyclerAdapter<T, ItemViewHolder<T>> {
    public final int layoutRes;

    public LayoutAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public ItemViewHolder<T> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(this.layoutRes, parent, false);
        return new ItemViewHolder<>(view);
    }
}
