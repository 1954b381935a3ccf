package app.ui.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

import androidx.viewbinding.ViewBinding;

public abstract class BaseRecyclerAdapter<T, VH extends BindingViewHolder<ViewBinding>> extends RecyclerView.Adapter<VH> {
    public final Context context;

    public LayoutInflater inflater;

    public final ArrayList<T> items;

    public OnItemClickListener listener;

    public BaseRecyclerAdapter(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));

        this.context = context;
        items = new ArrayList();

        Intrinsics.checkNotNullExpressionValue(getClass().getSimpleName(), StringDecoder.decode(""));
        Object object = this.context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        if (object == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        this.inflater = (LayoutInflater) object;
    }

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    public final OnItemClickListener getListener() {
        return listener;
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<? extends T> items) {
        Intrinsics.checkNotNull(items, StringDecoder.decode(""));

        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public final T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public abstract void bindItemViewHolder(VH holder, int position);

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

    public final Context getContext() {
        return context;
    }

    public final LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));
        bindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNull(parent, StringDecoder.decode(""));
        return createItemViewHolder(parent, viewType);
    }

    public final List<T> getItems() {
        return items;
    }

    /** Appends items after the current ones (the next page of a paged list). */
    public void addItems(List<? extends T> more) {
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }
}
