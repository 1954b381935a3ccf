package app.image.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import app.audio.clean.config.ResourceIdSetC;
import app.ui.binding.RecyclerListBinding;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.util2.ReadableSizeFormatter;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.ui.adapter2.BindingViewHolder;

public final class StorageGroupAdapter extends BaseRecyclerAdapter<CacheItem, BindingViewHolder<ViewBinding>> {

    public Context context;

    public StorageGroupAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerListBinding binding = RecyclerListBinding.inflate(getInflater(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
        RecyclerListBinding binding = (RecyclerListBinding) holder.getBinding();
        CacheItem item = getItem(position);

        // Count all child items and keep the first five as a preview.
        ArrayList<CleanItem> topItems = new ArrayList<>();
        long totalSize = 0L;
        long totalCount = 0L;
        ArrayList<CleanItem> filesForCount =
                item == null
                        ? null
                        : item.getItems();
        for (CleanItem top : (filesForCount == null ? new ArrayList<CleanItem>() : filesForCount)) {
            ArrayList<CleanItem> children = top.getChildren();
            if (children == null) {
                children = new ArrayList<CleanItem>();
            }
            for (CleanItem child : children) {
                totalCount++;
                if (topItems.size() < 5) {
                    topItems.add(child);
                }
            }
        }

        binding.list.setLayoutManager(new GridLayoutManager(context, 5));
        BaseRecyclerAdapter adapter = new ImageAdapter(context);
        adapter.setItems(topItems);
        binding.list.setAdapter(adapter);

        String titleText;
        switch (item == null ? 0 : item.getType()) {
            case 1036:
                titleText = context.getString(ResourceIdSetC.TITLE_1036);
                break;
            case 1037:
                titleText = context.getString(ResourceIdSetC.TITLE_1037);
                break;
            default:
                titleText = context.getString(ResourceIdSetC.TITLE_DEFAULT);
                break;
        }
        binding.header.setText(titleText);
        binding.label.setText(context.getString(ResourceIdSetC.ITEM_COUNT_FORMAT, totalCount));

        ArrayList<CleanItem> filesForSize =
                item == null
                        ? null
                        : item.getItems();
        for (CleanItem top : (filesForSize == null ? new ArrayList<CleanItem>() : filesForSize)) {
            ArrayList<CleanItem> children = top.getChildren();
            if (children == null) {
                children = new ArrayList<CleanItem>();
            }
            for (CleanItem child : children) {
                totalSize += child.getSize();
            }
        }
        binding.footer.setText(ReadableSizeFormatter.INSTANCE.format(totalSize));

        binding.getRoot()
                .setOnClickListener(v -> handleItemClick(StorageGroupAdapter.this, holder, position, v));
    }

    public static final void handleItemClick(
            StorageGroupAdapter adapter,
            BindingViewHolder holder,
            int position,
            View v) {
        BaseRecyclerAdapter.OnItemClickListener listener = adapter.getListener();
        if (listener != null) {
            listener.onItemClick(holder, position);
        }
    }
}
