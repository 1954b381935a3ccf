package ui.adapter.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public abstract class Action<T, VH extends BaseViewHolder2<ViewBinding>> extends RecyclerView.Adapter<VH> {
    public interface InstallManager {
        void onItemClick(RecyclerView.ViewHolder viewHolder, int i);
    }

    public final Context context;
    public LayoutInflater inflater;
    public final ArrayList<T> items;
    public InstallManager listener;

    public Action(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.context = context;
        this.items = new ArrayList<>();
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, StringDecoder.decode(""));
        Object systemService = this.context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        if (systemService != null) {
            this.inflater = (LayoutInflater) systemService;
            return;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    public final void setListener(InstallManager listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<? extends T> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceItems(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final T getItem(int i) {
        if (i < 0 || i >= this.items.size()) {
            return null;
        }
        return this.items.get(i);
    }

    public abstract VH createItemViewHolder(ViewGroup parent, int i);

    public abstract void bindItem(VH viewHolder, int i);

    public final Context getContext() {
        return this.context;
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        return createItemViewHolder(parent, viewType);
    }

    public final InstallManager getListener() {
        return this.listener;
    }

    public final List<T> getItems() {
        return this.items;
    }

}
