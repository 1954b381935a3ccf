package app.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.res.LayoutIds;
import app.list.holder.BaseItemHolder;
import app.list.holder.DeleteTask;
import app.list.holder.SelectableItemHolder;
import app.alias.item.CleanItem;

final public class MixedAdapter extends RecyclerView.Adapter<BaseItemHolder> {


    public int viewType;
    public ArrayList<CleanItem> items;
    public final BaseItemHolder.OnSelectListener listener;


    public MixedAdapter(BaseItemHolder.OnSelectListener listener) {
        this.listener = listener;
        this.viewType = 1;
        items = new ArrayList<>();

    }

    final public void setItems(ArrayList<CleanItem> items) {
        this.items = items;
    }


    @Override
    public void onBindViewHolder(BaseItemHolder holder, int position) {
        if (items.size() == 0) {
            return;
        }
        Object item = items.get(position);
        holder.bind((CleanItem) item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public BaseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemHolder holder;

        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    LayoutIds.layoutMiddleItem, parent, false);
            holder = new SelectableItemHolder(view, listener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    LayoutIds.layoutItem, parent, false);
            holder = new DeleteTask(view, listener);
        }
        return holder;
    }

}
