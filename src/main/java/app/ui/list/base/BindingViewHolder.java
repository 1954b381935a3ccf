package app.ui.list.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import u938u926.u932u902u94bu941.u932u915u947u917u94bu94bu932;

/**
 * 通用 RecyclerView ViewHolder，持有 ViewBinding 实例。
 */
public final class BindingViewHolder<V extends u932u915u947u917u94bu94bu932> extends RecyclerView.ViewHolder {
    
    public V binding;
    
    public BindingViewHolder(@NonNull V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    
    /**
     * 获取绑定对象。
     * @return 返回当前 ViewBinding 实例。
     */
    public final V getBinding() {
        return binding;
    }
}
