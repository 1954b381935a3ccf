package app.list.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.alias.item.CleanItem;

public abstract class BaseItemHolder extends RecyclerView.ViewHolder {

    public BaseItemHolder(View view) {
        super(view);
    }

    public void bind(CleanItem cleanItem) {
        // Subclasses fill in the row's views.
    }

    public interface OnSelectListener {
        void onItemClick(CleanItem cleanItem);

        void onSelect(CleanItem cleanItem);
    }
}
