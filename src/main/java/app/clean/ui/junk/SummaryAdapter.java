package app.clean.ui.junk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.alias.item.CacheItem;
import app.ext.common.widget.util.FileSizeUtils;
import trade.cleanup.matrices.R;

/** The groups of a scan result, each with its title and size. */
public final class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.Holder> {
    public final Context context;
    public final ArrayList<CacheItem> items;

    public SummaryAdapter(Context context, ArrayList<CacheItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.clean_summary_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CacheItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.size.setText(FileSizeUtils.formatSize(item.getSize()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView size;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.clean_summary_title);
            size = view.findViewById(R.id.clean_summary_size);
        }
    }
}
