package app.chat.message.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import defPackage.IntentHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.itembinding.ItemTextBinding;

import com.bumptech.glide.Glide;
import app.alias.item.CleanItem;
import app.alias.item.CacheItem;
import app.ext.common.widget.util.FileSizeUtils;

public final class CacheItemAdapter extends RecyclerView.Adapter<CacheItemAdapter.ItemHolder> {

    public final Context context;
    public final List<CacheItem> list;

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onBindViewHolder(CacheItemAdapter.ItemHolder holder, int position) {
        if (!this.list.isEmpty()) {
            CacheItem item = this.list.get(position);
            // Rows without entries or without a size are collapsed
            if (item.items != null && !item.items.isEmpty() && item.size != 0L) {
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                holder.itemView.setVisibility(View.VISIBLE);
                ArrayList<CleanItem> input = item.items;

                ArrayList<CleanItem> children = input.get(0).children;
                if (!(children == null || children.size() <= 0)) {
                    CleanItem cleanItem = children.get(0);
                    String path = cleanItem.path;
                    Glide.with(holder.getIcon()).load(path).into(holder.getIcon());
                } else {
                    Glide.with(holder.getIcon()).clear(holder.getIcon());
                    holder.getIcon().setImageDrawable(null);
                }
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, 0));
            }
            String type = "";
            switch (item.type) {
                case 1037:
                    type = "";
                    break;
                case 1036:
                    type = "";
                    break;
            }
            holder.getTitle().setText(app.StringDecoder.decode(type));
            String size = FileSizeUtils.formatSize(item.size);
            String desc = String.format(app.StringDecoder.decode("") + size, Arrays.copyOf(new Object[0], 0));
            holder.getSize().setText(desc);
            holder.getAction().setOnClickListener(view -> {
                IntentHelper.COMPANION.start(getContext(),
                    item.key, holder.getTitle().getText().toString());
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public CacheItemAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTextBinding binding = ItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CacheItemAdapter.ItemHolder( binding);
    }

    public CacheItemAdapter(Context context, List<? extends CacheItem> list) {
        super();
        this.context = context;
        this.list = (List<CacheItem>) list;
    }
    
    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView getAction() {
            return this.action;
        }
        public final TextView getTitle() {
            return this.title;
        }
        public final TextView getSize() {
            return this.size;
        }
        public final ImageView getIcon() {
            return this.icon;
        }
    
        public final ImageView icon;
        public final TextView title;
        public final TextView size;
        public final TextView action;
        public ItemHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            ImageView imageView = binding.image;
            this.icon = imageView;
            TextView titleView = binding.title;
            this.title = titleView;
            TextView sizeView = binding.subtitle;
            this.size = sizeView;
            TextView actionView = binding.caption;
            this.action = actionView;
        }
    }
}
