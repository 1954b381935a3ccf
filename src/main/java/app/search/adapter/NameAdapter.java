package app.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.res.LayoutIds;
import app.list.holder.BaseItemHolder;
import app.list.holder.SelectableViewHolder;
import app.alias.item.CleanItem;

public final class NameAdapter extends RecyclerView.Adapter<SelectableViewHolder> {

    public ArrayList<CleanItem> items;
    public final BaseItemHolder.OnSelectListener listener;

    public NameAdapter(BaseItemHolder.OnSelectListener listener) {
        this.listener = listener;
        items = new ArrayList<>();

    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.layoutName, parent, false);
        SelectableViewHolder.SelectionListener listener = new SelectableViewHolder.SelectionListener() {
            @Override
            public void onSelectionChanged(CleanItem item) {
                getClickListener().onSelect(item);
            }
        };
        return new SelectableViewHolder(view, listener);

    }

    public final BaseItemHolder.OnSelectListener getClickListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(SelectableViewHolder holder, int position) {
        Object item = items.get(position);
        holder.bindWithIndex((CleanItem) item, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setItems(ArrayList<CleanItem> items) {
        this.items = items;
    }

}
