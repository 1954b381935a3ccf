package app.cleaner.core.main.section;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import app.startup3.StringIds;
import ui.adapter.base.Action;
import ui.adapter.base.BaseViewHolder2;
import app.ui.item2.ListBinding;
import app.filetype.FileSizeFormatter;
import app.filetype.LocalizedStrings;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

public final class SelectableItem extends Action<CacheItem, BaseViewHolder2<ViewBinding>> {

    public Context context;

    public SelectableItem(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder2<ViewBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListBinding binding = ListBinding.inflate(getInflater(), viewGroup, false);
        return new BaseViewHolder2<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2<ViewBinding> holder, int position) {
        ListBinding binding = (ListBinding) holder.getBinding();
        CacheItem item = getItem(position);
        ArrayList<CleanItem> nested = new ArrayList<>();
        int count = 0;
        // Every entry is counted, but only the first five are shown in the preview grid.
        for (CleanItem sub : (item == null ? null : item.getItems()) == null ? new ArrayList<CleanItem>() : item.getItems()) {
            count++;
            if (nested.size() < 5) {
                nested.add(sub);
            }
        }
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 5));
        ScanType adapter = new ScanType(context);
        adapter.setItems(nested);
        binding.recycler.setAdapter(adapter);
        binding.title.setText(item == null ? null : item.getKey() == null ? null : LocalizedStrings.resolver.resolve(getContext(), item.getKey()));
        binding.count.setText(context.getString(StringIds.itemCount, count));
        binding.size.setText(FileSizeFormatter.formatter.format(item == null ? 0L : item.getSize()));
        binding.getRoot().setOnClickListener(v -> dispatchItemClick(this, holder, position, v));
    }

    public static final void dispatchItemClick(SelectableItem adapter, BaseViewHolder2<ViewBinding> holder, int position, View v) {
        OnItemClickListener listener = adapter.getListener();
        if (listener != null) {
            listener.onItemClick(holder, position);
        }
    }

    public final Context getContext() {
        return this.context;
    }

}
