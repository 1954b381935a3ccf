/*
 * Shows a list of CleanItems, each with a check box, and keeps which rows are checked as row
 * positions in a SparseBooleanArray. Every check change goes through setChecked, which fires
 * onSelectionChanged with whether any row is checked and onAllSelectedChanged with isAllSelected.
 * getSelectedItems and getSelectedSize map the stored positions back to items.
 */
package app.main.core.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.alias.item.CleanItem;
import app.filetype.FileSizeFormatter;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.ui.adapter2.BindingViewHolder;
import app.ui.binding4.CheckableItemBinding;

/**
 * The files of one WeChat group, each with a check box. Tells the screen whether anything is
 * selected and whether everything is.
 */
public final class ItemAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
    public final Context context;
    public final ArrayList<CleanItem> items = new ArrayList<>();
    public BaseRecyclerAdapter.OnItemClickListener listener;
    /**
     * Keys are positions into items, and only true values are kept, because unchecking deletes the
     * key. So size() counts the checked rows, which isAllSelected depends on.
     */
    public final SparseBooleanArray selected = new SparseBooleanArray();
    public final Function1<Boolean, Unit> onSelectionChanged;
    public final Function1<Boolean, Unit> onAllSelectedChanged;

    public ItemAdapter(Context context, Function1<Boolean, Unit> onSelectionChanged, Function1<Boolean, Unit> onAllSelectedChanged) {
        this.context = context;
        this.onSelectionChanged = onSelectionChanged;
        this.onAllSelectedChanged = onAllSelectedChanged;
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public CleanItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public List<CleanItem> getItems() {
        return items;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<? extends CleanItem> list) {
        // The selection is cleared before items are replaced, because its keys are positions and
        // would point at the wrong files in the new list.
        selected.clear();
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean isSelected(int position) {
        return selected.get(position);
    }

    public boolean isAllSelected() {
        // An empty list never counts as all selected. With 3 items, 3 stored keys make this true.
        return !getItems().isEmpty() && selected.size() == getItems().size();
    }

    /**
     * With all false the loop never runs, so the selection is simply cleared.
     */
    public void selectAll(boolean all) {
        selected.clear();
        for (int i = 0; all && i < getItems().size(); i++) {
            selected.put(i, true);
        }
        notifyDataSetChanged();
        // Only onSelectionChanged fires here; onAllSelectedChanged is not called by selectAll.
        onSelectionChanged.invoke(selected.size() > 0);
    }

    public void selectItem(int position) {
        setChecked(position, true);
        notifyItemChanged(position);
    }

    public void deselectItem(int position) {
        setChecked(position, false);
        notifyItemChanged(position);
    }

    private void setChecked(int position, boolean checked) {
        // Positions outside the list change nothing and fire no callbacks.
        if (position < 0 || position >= getItems().size()) {
            return;
        }
        if (checked) {
            selected.put(position, true);
        } else {
            selected.delete(position);
        }
        onSelectionChanged.invoke(selected.size() > 0);
        onAllSelectedChanged.invoke(isAllSelected());
    }

    public long getSelectedSize() {
        long size = 0L;
        for (CleanItem item : getSelectedItems()) {
            size += item.getSize();
        }
        return size;
    }

    public ArrayList<CleanItem> getSelectedItems() {
        ArrayList<CleanItem> list = new ArrayList<>();
        // SparseBooleanArray keeps its keys sorted, so the list comes out in row order.
        for (int i = 0; i < selected.size(); i++) {
            CleanItem item = getItem(selected.keyAt(i));
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(CheckableItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
        CheckableItemBinding binding = (CheckableItemBinding) holder.getBinding();
        // Not null here, because RecyclerView binds only positions below getItemCount.
        CleanItem item = getItem(position);
        binding.label.setText(item.getDisplayName());
        binding.subtitle.setText(item.getFilePath());
        binding.detail.setText(FileSizeFormatter.INSTANCE.format(item.getSize()));
        // The listener is removed first so that setting the recycled box's state does not fire the
        // listener of the row it last showed.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(isSelected(position));
        // The lambda captures the position at bind time; it stays correct because setItems rebinds
        // every row.
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> setChecked(position, checked));
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder, position);
            }
        });
    }
}
