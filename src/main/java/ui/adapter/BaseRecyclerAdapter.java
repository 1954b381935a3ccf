package ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.ItemViewBinder;

import app.StringDecoder;

public abstract class BaseRecyclerAdapter<T, VH extends ItemViewHolder<T>> extends ItemViewBinder<T, VH> {
    public abstract VH createViewHolder(final LayoutInflater inflater, final ViewGroup parent);

    public void onHolderCreated(final VH holder) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
    }

    // Runs the holder hook once the creation was posted to the main thread
    @SuppressWarnings("unchecked")
    public static final void checkArgs(final BaseRecyclerAdapter adapter, final ItemViewHolder holder) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        adapter.onHolderCreated(holder);
    }

    @Override
    public VH onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        final VH holder = createViewHolder(inflater, parent);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            onHolderCreated(holder);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> BaseRecyclerAdapter.this.checkArgs(BaseRecyclerAdapter.this, holder));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final VH holder, final T item, final List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(payloads, StringDecoder.decode(""));
        holder.setItem(item);
        super.onBindViewHolder(holder, item, payloads);
    }

}
