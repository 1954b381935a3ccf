package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends ItemViewHolder<T>>
        extends com.drakeet.multitype.ItemViewBinder<T, VH> {
    public static final void postBind(BaseRecyclerAdapter adapter, ItemViewHolder holder) {
        // Runs on the main thread; nothing further is done with the holder here.
    }

    public abstract VH createViewHolder(LayoutInflater inflater, ViewGroup parent);

    public void onHolderReady(VH holder) {
    }

    @Override
    public VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        VH holder = createViewHolder(inflater, parent);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onHolderReady(holder);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    BaseRecyclerAdapter.postBind(BaseRecyclerAdapter.this, holder);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, T item, List<? extends Object> list) {
        holder.setItem(item);
        super.onBindViewHolder(holder, item, (List) list);
    }
}
