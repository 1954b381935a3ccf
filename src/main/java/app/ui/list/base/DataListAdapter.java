package app.ui.list.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.StringDecoder;

import androidx.viewbinding.ViewBinding;

/**
 * RecyclerView 通用适配器，支持泛型数据与 ViewBinding 绑定。
 *
 * @param <T>  数据模型类型
 * @param <VH> ViewHolder 类型
 */
public abstract class DataListAdapter<T, VH extends BindingViewHolder<ViewBinding>>
        extends RecyclerView.Adapter<VH> {

    /**
     * 单项点击监听接口
     */
    public interface OnItemClickListener {
        void onItemClick(@NonNull RecyclerView.ViewHolder holder, int position);
    }
    
    @NonNull
    public final ArrayList<T> items;
    
    @NonNull
    public final Context context;
    
    @NonNull
    public LayoutInflater inflater;
    
    @Nullable
    public OnItemClickListener listener;

    /**
     * 设置点击监听
     */
    public final void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    public final OnItemClickListener getOnItemClickListener() {
        return listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(@Nullable List<? extends T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }
    public DataListAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        
        Object service = this.context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        if (service == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        this.inflater = (LayoutInflater) service;
    }

    public final Context getContext() {
        return this.context;
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    /**
     * 创建特定类型的 ViewHolder。
     * @param parent ViewGroup 父容器
     * @param viewType int 视图类型标识
     * @return VH 新创建的 ViewHolder
     */
    @NonNull
    public abstract VH createHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * 将数据绑定到 ViewHolder。
     * @param holder VH 需要绑定的 ViewHolder
     * @param position int 数据在列表中的位置
     */
    public abstract void bindHolder(@NonNull VH holder, int position);

    /**
     * 替换数据源。
     * @param newItems List<T> 新的数据列表
     */
    @SuppressLint("NotifyDataSetChanged")
    public void replaceItems(@NonNull List<? extends T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 获取数据源。
     * @return List<T> 返回内部持有的数据列表
     */
    public final List<T> getItems() {
        return items;
    }

    /**
     * 获取指定位置的数据。
     * @param position int 数据位置
     * @return T 返回该位置的数据对象，若位置越界返回 null
     */
    @Nullable
    public final T getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
