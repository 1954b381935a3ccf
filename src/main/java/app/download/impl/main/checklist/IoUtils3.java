package app.download.impl.main.checklist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.download.impl.ResIds;
import app.download.impl.main.ScanType;
import app.download.impl.main.BlobCodec;
import app.StringDecoder;
import app.alias.item.CleanItem;
import com.bumptech.glide.Glide;
import app.ui.util2.TextFormats;
import app.adapter.LayoutAdapter;
import app.adapter.ItemViewHolder;

public abstract class IoUtils3 extends LayoutAdapter<CleanItem> {
    public final int type;
    public long totalSize;
    public final ArrayList<CleanItem> items;

    public IoUtils3(ArrayList<CleanItem> items, int type) {
        super(ScanType.CHECKLIST);
        Intrinsics.checkNotNull(items, StringDecoder.decode(""));
        this.items = items;
        this.type = type;
    }

    public static final void onCheckClick(ItemViewHolder holder, IoUtils3 adapter, View v) {
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNull(adapter, StringDecoder.decode(""));
        CleanItem entry = (CleanItem) holder.getItem();
        if (entry != null) {
            if (!((CheckBox) holder.findViewById(ResIds.checkBox)).isChecked()) {
                adapter.getSelected().remove(entry);
                adapter.onDeselected(adapter.getTotalSizeText());
                CheckBox checkBox = (CheckBox) holder.findViewById(ResIds.checkBox);
                checkBox.setChecked(false);
                return;
            }
            adapter.getSelected().add(entry);
            adapter.onSelected(adapter.getTotalSizeText());
            CheckBox checkBox2 = (CheckBox) holder.findViewById(ResIds.checkBox);
            checkBox2.setChecked(true);
        }
    }

    public static final void onItemClick(ItemViewHolder holder, IoUtils3 adapter, View v) {
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNull(adapter, StringDecoder.decode(""));
        CleanItem entry = (CleanItem) holder.getItem();
        if (entry != null) {
            adapter.onItemChecked(entry, ((CheckBox) holder.findViewById(ResIds.checkBox)).isChecked());
        }
    }

    public abstract void onDeselected(String str);

    @Override
    public void onBindViewHolder(ItemViewHolder<CleanItem> holder, CleanItem item) {
        onBind(holder);
        bindData(holder, item);
    }

    public void onBind(ItemViewHolder<CleanItem> holder) {
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));
        ((CheckBox) holder.findViewById(ResIds.checkBox)).setOnClickListener((v) -> 
            onCheckClick(holder, this, v)
        );
        holder.itemView.setOnClickListener((v) -> 
            onItemClick(holder, this, v)
        );
    }

    public final ArrayList<CleanItem> getSelected() {
        return this.items;
    }

    public abstract void onItemChecked(CleanItem cleanItem, boolean z);

    public final String getTotalSizeText() {
        this.totalSize = 0;
        for (CleanItem item : this.items) {
            if (item.getPath() != null) {
                this.totalSize += item.getSize();
            }
        }
        String formatSize = TextFormats.formatSize(this.totalSize);
        Intrinsics.checkNotNullExpressionValue(formatSize, StringDecoder.decode(""));
        return formatSize;
    }

    public abstract void onSelected(String str);

    public final int getType() {
        return this.type;
    }

    public void bindData(ItemViewHolder<CleanItem> holder, CleanItem item) {
        int i;
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNull(item, StringDecoder.decode(""));
        ImageView imageView = (ImageView) holder.findViewById(ResIds.viewRefresh);
        TextView textView = (TextView) holder.findViewById(ResIds.viewName);
        TextView textView2 = (TextView) holder.findViewById(ResIds.viewDate);
        TextView textView3 = (TextView) holder.findViewById(ResIds.viewDivider);
        TextView textView4 = (TextView) holder.findViewById(ResIds.viewSize);
        CheckBox checkBox = (CheckBox) holder.findViewById(ResIds.checkBox);
        ImageView imageView2 = (ImageView) holder.findViewById(ResIds.viewHint);
        if (getType() == 0) {
            imageView2.setVisibility(8);
            Glide.with(holder.getContext()).load(item.getName()).into(imageView);
        } else if (getType() == 1) {
            imageView2.setVisibility(0);
            Glide.with(holder.getContext()).load(item.getName()).into(imageView);
        } else if (getType() == 2) {
            imageView2.setVisibility(8);
            imageView.setImageResource(BlobCodec.resIdType2);
        } else {
            if (getType() == 3) {
                imageView2.setVisibility(8);
                String path = item.getPath();
                if (path != null) {
                    // Choose the icon from the part of the path after the separator
                    int separatorIndex = StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false);
                    String substring = path.substring(separatorIndex + 1, path.length());
                    Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(""));
                    if (!Intrinsics.areEqual((Object) substring, (Object) StringDecoder.decode(""))) {
                        String substring2 = path.substring(separatorIndex + 1, path.length());
                        Intrinsics.checkNotNullExpressionValue(substring2, StringDecoder.decode(""));
                        if (!Intrinsics.areEqual((Object) substring2, (Object) StringDecoder.decode(""))) {
                            String substring3 = path.substring(separatorIndex + 1, path.length());
                            Intrinsics.checkNotNullExpressionValue(substring3, StringDecoder.decode(""));
                            if (Intrinsics.areEqual((Object) substring3, (Object) StringDecoder.decode(""))) {
                                i = BlobCodec.resIdImage;
                                imageView.setImageResource(i);
                            } else {
                                String substring4 = path.substring(separatorIndex + 1, path.length());
                                Intrinsics.checkNotNullExpressionValue(substring4, StringDecoder.decode(""));
                                if (Intrinsics.areEqual((Object) substring4, (Object) StringDecoder.decode(""))) {
                                    i = BlobCodec.resIdAudio;
                                    imageView.setImageResource(i);
                                } else {
                                    String substring5 = path.substring(separatorIndex + 1, path.length());
                                    Intrinsics.checkNotNullExpressionValue(substring5, StringDecoder.decode(""));
                                    if (Intrinsics.areEqual((Object) substring5, (Object) StringDecoder.decode(""))) {
                                        i = BlobCodec.resIdVideo;
                                        imageView.setImageResource(i);
                                    } else {
                                        String substring6 = path.substring(separatorIndex + 1, path.length());
                                        Intrinsics.checkNotNullExpressionValue(substring6, StringDecoder.decode(""));
                                        if (Intrinsics.areEqual((Object) substring6, (Object) StringDecoder.decode(""))) {
                                            i = BlobCodec.resIdMisc;
                                            imageView.setImageResource(i);
                                        } else {
                                            String substring7 = path.substring(separatorIndex + 1, path.length());
                                            Intrinsics.checkNotNullExpressionValue(substring7, StringDecoder.decode(""));
                                            if (Intrinsics.areEqual((Object) substring7, (Object) StringDecoder.decode(""))) {
                                                i = BlobCodec.resIdArchive;
                                                imageView.setImageResource(i);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            i = BlobCodec.resIdDoc;
                            imageView.setImageResource(i);
                        }
                    } else {
                        i = BlobCodec.resIdDoc;
                        imageView.setImageResource(i);
                    }
                }
            } else if (getType() == 4) {
                imageView2.setVisibility(8);
                imageView.setImageResource(BlobCodec.resIdType4);
            }
        }
        textView.setText(item.getPath());
        textView2.setText(new SimpleDateFormat(StringDecoder.decode("")).format(Long.valueOf(item.getTime())));
        textView3.setText(item.getName());
        // Check the box if an item with the same path is selected
        boolean z = true;
        Iterator<CleanItem> it = getSelected().iterator();
        CleanItem found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Intrinsics.areEqual((Object) found.getPath(), (Object) item.getPath())) {
                break;
            }
        }
        if (found == null) {
            z = false;
        }
        checkBox.setChecked(z);
        textView4.setText(TextFormats.formatSize(item.getSize()));
    }
}
