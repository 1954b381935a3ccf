package app.ui.list.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * 通用 RecyclerView ViewHolder，持有 ViewBinding 实例。
 */
public final class BindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    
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
