/*
 * Recycler adapter for a group's photo grid that stores selection on each CleanItem instead of in
 * the adapter. Every change goes through select or setAllSelected, and both call report, which
 * sends onSelectionChanged whether any photo is selected and onAllChecked whether all are.
 * Selection queries are recomputed from the items on each call, with no cached count.
 */
package app.image.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.alias.item.CleanItem;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.ui.adapter2.BindingViewHolder;
import app.ui.binding.ThumbnailBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Grid of the photos of one group with a selection kept on the items themselves. A tap toggles
 * the photo; onSelectionChanged hears whether any photo is selected, onAllChecked whether all are.
 */
public final class SectionAdapter extends BaseRecyclerAdapter<CleanItem, BindingViewHolder<ViewBinding>> {
    /**
     * Both callbacks are required: report invokes them without a null check.
     */
    public final Function1<? super Boolean, Unit> onSelectionChanged;
    public final Function1<? super Boolean, Unit> onAllChecked;

    public SectionAdapter(Context context, Function1<? super Boolean, Unit> onSelectionChanged,
                          Function1<? super Boolean, Unit> onAllChecked) {
        super(context);
        this.onSelectionChanged = onSelectionChanged;
        this.onAllChecked = onAllChecked;
    }

    /**
     * A null list is ignored and the current items stay.
     */
    public void setDataList(List<CleanItem> list) {
        if (list != null) {
            setItems(list);
        }
    }

    /**
     * Marks one photo selected, redraws it and reports the new state.
     */
    public void setItemSelected(int position) {
        select(position, true);
    }

    /** Clears the selection of one photo (its preview came back unselected) and redraws it. */
    public void updateItem(int position) {
        select(position, false);
    }

    /**
     * A position with no item counts as unselected.
     */
    public boolean isItemSelected(int position) {
        CleanItem item = getItem(position);
        return item != null && item.isSelected();
    }

    public boolean isItemChecked(int position) {
        return isItemSelected(position);
    }

    /**
     * Callbacks run even when notify is false; notify only controls the full redraw.
     */
    public void setAllSelected(boolean selected, boolean notify) {
        for (CleanItem item : getItems()) {
            item.setSelected(selected);
        }
        if (notify) {
            notifyDataSetChanged();
        }
        report();
    }

    /**
     * Returns a new list of the selected items in adapter order.
     */
    public ArrayList<CleanItem> getSelectedItems() {
        ArrayList<CleanItem> selected = new ArrayList<>();
        for (CleanItem item : getItems()) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** The bytes of the selected photos. */
    public long getCount() {
        // The result is a byte total, the sum of getSize over the selected items, not a count.
        long size = 0L;
        for (CleanItem item : getSelectedItems()) {
            size += item.getSize();
        }
        return size;
    }

    /**
     * An empty grid is never "all selected", but isAllUnselected is true for it.
     */
    public boolean isAllSelected() {
        return !getItems().isEmpty() && getSelectedItems().size() == getItems().size();
    }

    public boolean isAllUnselected() {
        return getSelectedItems().isEmpty();
    }

    /**
     * A position with no item changes nothing and fires no callbacks.
     */
    private void select(int position, boolean selected) {
        CleanItem item = getItem(position);
        if (item != null) {
            item.setSelected(selected);
            notifyItemChanged(position);
            report();
        }
    }

    /**
     * Each call walks the item list again for both answers.
     */
    private void report() {
        onSelectionChanged.invoke(!isAllUnselected());
        onAllChecked.invoke(isAllSelected());
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ThumbnailBinding.inflate(getInflater(), parent, false));
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
        ThumbnailBinding binding = (ThumbnailBinding) holder.getBinding();
        CleanItem item = getItem(position);
        if (item == null) {
            return;
        }
        Glide.with(getContext()).load(item.getPath()).into(binding.thumbnail);
        binding.thumbnail.setSelected(item.isSelected());
        // Selected photos are dimmed to half opacity, alongside the view's selected state.
        binding.thumbnail.setAlpha(item.isSelected() ? 0.5f : 1f);
        binding.root.setOnClickListener(view -> {
            // The position is read at click time, because the one passed to bind can be stale
            // after the list changes. The toggle happens before the adapter's item-click listener
            // hears of the click.
            int at = holder.getAdapterPosition();
            select(at, !isItemSelected(at));
            if (getListener() != null) {
                getListener().onItemClick(holder, at);
            }
        });
    }
}
