package app.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.alias.item.CleanItem;
import app.audio.clean.config.ResourceIdSetE;

public final class ItemAdapter extends RecyclerView.Adapter<SelectableAdapter> {
    public final SelectableAdapter.Companion listener;
    public int viewType;
    public ArrayList<CleanItem> items;

    public ItemAdapter(SelectableAdapter.Companion listener) {
        super();
        this.listener = listener;
        this.viewType = 1;
        this.items = new ArrayList<>();
    }

    public final void setViewType(int i) {
        this.viewType = i;
    }

    public final void setItems(ArrayList<CleanItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(SelectableAdapter holder, int position) {
        if (this.items.size() == 0) {
            return;
        }
        Object obj = this.items.get(position);
        holder.bind((CleanItem) obj);
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public SelectableAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(ResourceIdSetE.resIdESelectable, parent, false);
            return new SelectableItemViewHolder(inflate, this.listener);
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(ResourceIdSetE.resIdEItem, parent, false);
        return new ItemHolder(inflate2, this.listener);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
