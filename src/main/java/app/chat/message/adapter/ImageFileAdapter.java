package app.chat.message.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

import trade.cleanup.matrices.R;

import app.alias.item.CleanItem;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 图片列表适配器
 */
public final class ImageFileAdapter extends BaseQuickAdapter<CleanItem, BaseViewHolder> {
    public final OnStateChangedListener listener;

    /**
     * 构造函数
     *
     * @param source   数据源
     * @param listener 监听器
     */
    public ImageFileAdapter(int layoutResId, List<CleanItem> source, OnStateChangedListener listener) {
        super(layoutResId, CollectionsKt.toMutableList(source));
        this.listener = listener;
    }

    public static final void onItemClick(CleanItem file, ImageFileAdapter adapter, View view) {
        file.selected = !file.selected;
        adapter.notifyDataSetChanged();
        adapter.listener.onChanged();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void convert(BaseViewHolder holder, CleanItem file) {
        // 切换监听器
        holder.itemView.setOnClickListener(view -> onItemClick(file, this, view));

        // 加载图片
        loadImage(file.path, holder.getView(R.id.image_view));

        // 箭头状态
        if (file.selected) {
            holder.setImageResource(R.id.arrow_view, R.drawable.arrow_up);
        } else {
            holder.setImageResource(R.id.arrow_view, R.drawable.arrow_down);
        }
    }

    /**
     * 加载图片
     *
     * @param path      路径
     * @param imageView 图片控件
     */
    public final void loadImage(String path, ImageView imageView) {
        Glide.with(imageView).load(path).into(imageView);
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
