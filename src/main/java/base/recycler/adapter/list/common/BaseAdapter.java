package base.recycler.adapter.list.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A one-layout list adapter (BaseRecyclerViewAdapterHelper's BaseQuickAdapter). */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /** Kotlin's default-argument form: bit 2 of mask leaves the data out. */
    public BaseAdapter(int layoutResId, List<T> data, int mask, DefaultConstructorMarker marker) {
        super(layoutResId, (mask & 2) != 0 ? null : data);
    }
}
