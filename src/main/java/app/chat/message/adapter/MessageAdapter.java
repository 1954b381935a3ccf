package app.chat.message.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import defPackage.MediaSelectActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.about.ArrowIcons;
import app.about.DrawableIds;
import app.core.module.ui.AliasDao;
import app.StringDecoder;
import app.ui.state.DialogConfig;
import app.ext.common.widget.util.FileSizeUtils;

import app.alias.item.CacheItem;
import app.clean.scan.ScanType;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MessageAdapter extends BaseQuickAdapter<DialogConfig, BaseViewHolder> {
    public final ScanType scanType;
    public final ActionListener listener;

    public interface ActionListener {
        void onAction();
    }

    public MessageAdapter(int layoutResId, ScanType scanType, List<DialogConfig> data, ActionListener listener) {
        super(layoutResId, CollectionsKt.toMutableList(data));

        this.scanType = scanType;
        this.listener = listener;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void convert(BaseViewHolder holder, DialogConfig item) {
        CacheItem cacheItem = item.getCache();
        String name;
        if (scanType == ScanType.AUDIO) {
            name = AliasDao.getDisplayName(
                    cacheItem == null ? null : cacheItem.getId(),
                    cacheItem != null ? cacheItem.getName() : null
            );
        } else if (scanType == ScanType.DOCUMENT) {
            name = StringDecoder.decode("");
        } else {
            name = AliasDao.getDisplayName(
                    cacheItem == null ? null : cacheItem.getId(),
                    cacheItem != null ? cacheItem.getName() : null
            );
        }
        holder.setText(DrawableIds.nameText, name);

        holder.setText(DrawableIds.sizeId, cacheItem != null ? FileSizeUtils.formatSize(cacheItem.size) : null);

        if (item.isFlag()) {
            holder.setImageResource(DrawableIds.selectIcon, ArrowIcons.selected);
        } else {
            holder.setImageResource(DrawableIds.selectIcon, ArrowIcons.unselected);
        }

        holder.getView(DrawableIds.selectIcon).setOnClickListener(v -> {
            item.setFlag(!item.isFlag());
            notifyDataSetChanged();
            listener.onAction();
        });

        // WeChat and QQ entries are opened by path, all others by id
        holder.itemView.setOnClickListener(v -> {
            if (scanType == ScanType.WECHAT || scanType == ScanType.QQ) {
                if (cacheItem != null) {
                    String path = cacheItem.path;
                    if (path != null) {
                        MediaSelectActivity.Companion.start(getContext(), scanType, path, item.isFlag(),
                                ((TextView) holder.getView(DrawableIds.nameText)).getText().toString());
                    }
                }
            } else {
                if (cacheItem != null) {
                    int id = cacheItem.getId();
                    MediaSelectActivity.Companion.startWithIndex(getContext(), scanType, id, item.isFlag(),
                            ((TextView) holder.getView(DrawableIds.nameText)).getText().toString());
                }
            }
        });
    }
}
