package app.selection.dialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.alias.item.CleanItem;

/** A download page as its row binder and delete dialog see it: its items, the selected ones and its list adapter. */
public interface CleanPage {
    ArrayList<CleanItem> getItems();

    ArrayList<CleanItem> getSelected();

    RecyclerView.Adapter<?> getPageAdapter();
}
