package app.chat.message.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.chat.message.client.FileIcons;
import trade.cleanup.matrices.R;
import app.ext.common.widget.util.DateUtils;

import app.ext.common.widget.util.FileSizeUtils;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 文件列表适配器
 */
public final class FileAdapter extends BaseQuickAdapter<CleanItem, BaseViewHolder> {
    public final ScanType type;
    public final OnStateChangedListener listener;

    /**
     * 构造函数
     *
     * @param type     文件类型
     * @param source   数据源
     * @param listener 监听器
     */
    public FileAdapter(int resId, ScanType type, List<CleanItem> source, OnStateChangedListener listener) {
        super(resId, CollectionsKt.toMutableList(source));
        this.type = type;
        this.listener = listener;
    }

    public static final void onItemClick(CleanItem file, FileAdapter adapter, View view) {
        file.selected = !file.selected;
        adapter.notifyDataSetChanged();
        adapter.listener.onChanged();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void convert(BaseViewHolder holder, CleanItem file) {
        // 名称
        holder.setText(R.id.label_name, file.name);

        // 大小
        holder.setText(R.id.label_size, FileSizeUtils.formatSize(file.size));

        // 路径
        holder.setText(R.id.label_path, file.path);

        // 日期
        holder.setText(R.id.label_date, DateUtils.formatDateTime(file.date));

        // 图标
        if (type == ScanType.APK || type == ScanType.DOCUMENT || type == ScanType.AUDIO) {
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
