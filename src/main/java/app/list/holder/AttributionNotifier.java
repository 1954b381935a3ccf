package app.list.holder;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.alias.item.CleanItem;
import app.files.util.FileTypeUtils;
import app.files.util.SizeFormatter;
import com.bumptech.glide.Glide;
import app.res.ResourceIds;
import app.res.StringRes;

import defPackage.MediaPickerFragment;
import defPackage.ThumbView;

import java.util.ArrayList;
import java.util.Arrays;

public final class AttributionNotifier extends BaseItemHolder {
    public final OnSelectListener listener;

    public AttributionNotifier(View view, OnSelectListener onSelectListener) {
        super(view);
        this.listener = onSelectListener;
    }

    public static final void onThumbClick(CleanItem cleanItem, AttributionNotifier attributionNotifier, View view) {
        MediaPickerFragment.selection.select(cleanItem);
        attributionNotifier.itemView.getContext().startActivity(new Intent(attributionNotifier.itemView.getContext(), MediaPickerFragment.class));
    }

    public static final void onCheckClick(CleanItem cleanItem, FrameLayout frameLayout, AttributionNotifier attributionNotifier, View view) {
        boolean z = !view.isSelected();
        view.setSelected(z);
        cleanItem.setSelected(z);
        if (z) {
            cleanItem.setSize(groupSize(cleanItem));
            frameLayout.setVisibility(0);
        } else {
            cleanItem.setSize(0L);
            frameLayout.setVisibility(8);
        }
        OnSelectListener listener = attributionNotifier.getListener();
        if (listener == null) {
            return;
        }
        listener.onSelect(cleanItem);
    }

    @Override // app.list.holder.BaseItemHolder
    public void bind(final CleanItem cleanItem) {
        int i;
        CleanItem cleanItem2;
        TextView textView = (TextView) this.itemView.findViewById(ResourceIds.dividerLine);
        TextView textView2 = (TextView) this.itemView.findViewById(ResourceIds.sizeText);
        ImageView imageView = (ImageView) this.itemView.findViewById(ResourceIds.icon);
        TextView textView3 = (TextView) this.itemView.findViewById(ResourceIds.timestamp);
        ImageView imageView2 = (ImageView) this.itemView.findViewById(ResourceIds.check);
        TextView textView4 = (TextView) this.itemView.findViewById(ResourceIds.caption);
        ThumbView thumbView = (ThumbView) this.itemView.findViewById(ResourceIds.thumb);
        final FrameLayout frameLayout = (FrameLayout) this.itemView.findViewById(ResourceIds.overlay);
        ArrayList<CleanItem> items = cleanItem.getItems();
        // The first grouped item supplies the icon, title and thumbnail.
        if (items == null || items.size() <= 0) {
            cleanItem2 = null;
        } else {
            cleanItem2 = items.get(0);
        }
        if (cleanItem2 != null) {
            imageView.setImageDrawable(this.itemView.getContext().getResources().getDrawable(FileTypeUtils.INSTANCE.getIconResId(cleanItem2.getPath())));
            textView3.setText(cleanItem2.getTitle());
            String path = cleanItem2.getPath();
            if (path == null) {
                thumbView.setImageBitmap(null);
            } else if (FileTypeUtils.INSTANCE.isAudioPath(path) || FileTypeUtils.INSTANCE.isImagePath(path)) {
                Glide.with(this.itemView).load(path).into(thumbView);
            } else {
                thumbView.setImageBitmap(null);
            }
        }
        thumbView.setOnClickListener(view -> onThumbClick(cleanItem, this, view));
        ArrayList<CleanItem> items2 = cleanItem.getItems();
        if (items2 == null) {
            i = 0;
        } else {
            i = items2.size();
        }
        textView.setText(String.valueOf(i));
        String string = this.itemView.getContext().getString(StringRes.ATTRIBUTION_COUNT);
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
        textView4.setText(format);
        textView2.setText(SizeFormatter.INSTANCE.format(String.valueOf(cleanItem.getSize())));
        imageView2.setSelected(cleanItem.isChecked());
        frameLayout.setVisibility(cleanItem.isChecked() ? 0 : 8);
        imageView2.setOnClickListener(view -> onCheckClick(cleanItem, frameLayout, this, view));
    }

    public final OnSelectListener getListener() {
        return this.listener;
    }

    private static long groupSize(CleanItem cleanItem) {
        ArrayList<CleanItem> items = cleanItem.getItems();
        if (items == null) {
            return cleanItem.getSize();
        }
        long total = 0L;
        for (CleanItem item : items) {
            total += item.getSize();
        }
        return total;
    }
}
