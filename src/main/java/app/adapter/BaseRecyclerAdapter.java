package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends ItemViewHolder<T>>
        extends u938u94bu917u902u932u915.u932u915u947u917u94bu94bu932.u932u915u947u917u94bu94bu932.u938u928u92bu938u92bu941u917_2<T, VH> {
    public static final void postBind(BaseRecyclerAdapter adapter, ItemViewHolder holder) {
        // Runs on the main thread; nothing further is done with the holder here.
    }

    public abstract VH createViewHolder(LayoutInflater inflater, ViewGroup parent);

    public void onHolderReady(VH holder) {
    }

    @Override
    public VH लूसिंदसूल(LayoutInflater inflater, ViewGroup parent) {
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
    public void सनफसफुग(VH holder, T item, List<? extends Object> list) {
        holder.setItem(item);
        super.सनफसफुग(holder, item, (List) list);
    }
}
