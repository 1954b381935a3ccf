/*
 * Feeds a RecyclerView with CacheItem groups, one inflated ListBinding row each showing the title,
 * a file count and the formatted size. Callers replace the whole list through setItems or its two
 * aliases, which copy into the adapter's own list and redraw every row. getItem reads that list
 * with a bounds check. Row clicks go to the listener set through setOnItemClickListener, which is
 * read when the click happens, so a listener set after binding still receives clicks.
 */
package app.core.common.wechat.section;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.alias.item.CacheItem;
import app.filetype.FileSizeFormatter;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.ui.adapter2.BindingViewHolder;
import app.ui.item2.ListBinding;

/** The WeChat scan groups: one row per group with its title, file count and size. */
public final class SectionAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
    public final Context context;
    public final ArrayList<CacheItem> items = new ArrayList<>();
    public BaseRecyclerAdapter.OnItemClickListener listener;

    public SectionAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public CacheItem getItem(int position) {
        // Returns null instead of throwing for a position outside the list, such as -1 or the list
        // size.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<? extends CacheItem> list) {
        // Clearing and then copying means later changes to the caller's list don't show until
        // setItems is called again. A null list fails in addAll after the old items were already
        // cleared.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void resetItems(List<? extends CacheItem> list) {
        setItems(list);
    }

    public void updateItems(List<? extends CacheItem> list) {
        setItems(list);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
        ListBinding binding = (ListBinding) holder.getBinding();
        CacheItem item = items.get(position);
        binding.titleView.setText(item.getTitle());
        // The count is the size of the item's child list when it has one, else its stored count; a
        // group holding 12 children shows "12" whatever getCount returns.
        binding.subtitleView.setText(String.valueOf(item.getItems() == null ? item.getCount() : item.getItems().size()));
        binding.footerView.setText(FileSizeFormatter.INSTANCE.format(item.getSize()));
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                // This is the position captured when the row was bound, not one read from the
                // holder at click time.
                listener.onItemClick(holder, position);
            }
        });
    }
}
