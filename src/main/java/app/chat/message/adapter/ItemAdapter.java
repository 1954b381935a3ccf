package app.chat.message.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import defPackage.MediaSelectActivity;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.ext.common.widget.util.FileSizeUtils;
import app.about.ArrowIcons;
import app.about.DrawableIds;
import app.ui.state.DialogConfig;
import app.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;

public final class ItemAdapter
        extends BaseQuickAdapter<DialogConfig, BaseViewHolder> {

    public final ScanType scanType;
    public final Callback callback;

    public ItemAdapter(int layoutRes,
                       ScanType scanType,
                       List<DialogConfig> list,
                       Callback callback
    ) {
        super(layoutRes, CollectionsKt.toMutableList(list));

        this.scanType = scanType;
        this.callback = callback;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void convert(BaseViewHolder holder, DialogConfig item) {
        CleanItem selectable = item.getClean();

        // Items with one of these two codes get a fixed title
        if (Objects.equals(selectable == null ? null : selectable.code, 10031)) {
            holder.setText(DrawableIds.titleId, StringDecoder.decode(""));
        } else if (Objects.equals(selectable == null ? null : selectable.code, 10032)) {
            holder.setText(DrawableIds.titleId, StringDecoder.decode(""));
        }

        holder.setText(DrawableIds.sizeId, selectable == null ? null : FileSizeUtils.formatSize(selectable.size));
        holder.setImageResource(DrawableIds.iconRes48,
                item.isFlag() ?
                        ArrowIcons.SELECTED : ArrowIcons.UNSELECTED);

        holder.getView(DrawableIds.iconRes48).setOnClickListener(v -> {
            item.setFlag(!item.isFlag());
            notifyDataSetChanged();
            callback.onChange();
        });

        /** item点击 */
        holder.itemView.setOnClickListener(v -> {
            if (selectable != null) {
                int code = selectable.code;
                MediaSelectActivity.Companion.startWithIndex(
                        getContext(),
                        scanType,
                        code,
                        item.isFlag(),
                        ((TextView) holder.getView(DrawableIds.titleId)).getText().toString());
            }
        });
    }

    public interface Callback {
        void onChange();
    }
}
