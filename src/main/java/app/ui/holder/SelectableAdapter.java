package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.alias.item.CleanItem;

public abstract class SelectableAdapter extends RecyclerView.ViewHolder {
   public SelectableAdapter(View view) {
      super(view);
   }

   public void bind(CleanItem item) {
      // Subclasses fill their views from the item.
   }

   public interface Companion {
      void onClick(CleanItem item);
      void onSelectionChanged(CleanItem item);
   }
}
