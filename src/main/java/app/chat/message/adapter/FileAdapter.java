package app.chat.message.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import shared.util.collection.Lists;

import app.chat.message.client.FileIcons;
import app.chat.message.client.R;
import app.chat.message.common.time.DateUtils;

import core.common.util.storage.StorageUtils;
import core.file.model.LocalFile;
import app.clean.scan.FileType;
import core.widget.recycler.adapter.base.BaseListAdapter;

/**
 * 文件列表适配器
 */
public final class FileAdapter extends BaseListAdapter<LocalFile, BaseViewHolder> {
    public final FileType type;
    public final OnStateChangedListener listener;

    /**
     * 构造函数
     *
     * @param type     文件类型
     * @param source   数据源
     * @param listener 监听器
     */
    public FileAdapter(int resId, FileType type, List<LocalFile> source, OnStateChangedListener listener) {
        super(resId, Lists.copyOf(source));
        this.type = type;
        this.listener = listener;
    }

    public static final void onItemClick(LocalFile file, FileAdapter adapter, View view) {
        file.selected = !file.selected;
        adapter.notifyDataSetChanged();
        adapter.listener.onChanged();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void convert(BaseViewHolder holder, LocalFile file) {
        // 名称
        holder.setText(R.id.label_name, file.name);

        // 大小
        holder.setText(R.id.label_size, StorageUtils.format(file.size));

        // 路径
        holder.setText(R.id.label_path, file.path);

        // 日期
        holder.setText(R.id.label_date, DateUtils.dTime(file.date));

        // 图标
        if (type == FileType.APK || type == FileType.DOCUMENT || type == FileType.AUDIO) {
            holder.setImageResource(R.id.image_icon, FileIcons.INSTANCE.getIcon(file.fileType));
        } else if (file.name != null) {
            int iconResId = FileIcons.INSTANCE.getIconForExtension(file.name);
            holder.setImageResource(R.id.image_icon, iconResId);
        }

        // 切换监听器
        holder.itemView.setOnClickListener(view -> onItemClick(file, this, view));

        if (file.selected) {
            holder.setImageResource(R.id.arrow_view, R.drawable.arrow_up);
        } else {
            holder.setImageResource(R.id.arrow_view, R.drawable.arrow_down);
        }
    }

    /**
     * 状态改变监听器
     */
    public interface OnStateChangedListener {

        /***
         * 改变事件
         */
        void onChanged();
    }
}
