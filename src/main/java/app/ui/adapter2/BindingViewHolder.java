package app.ui.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import runtime.lang.checks.Preconditions;

import app.core.base.strings.StringDecoder;

import ui.binding.ViewBinding;

public final class BindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public V binding;

    public BindingViewHolder(V binding) {
        super(binding.getRoot());
        Preconditions.checkNotNull(binding, StringDecoder.decode(""));
        this.binding = binding;
    }

    public final V getBinding() {
        return binding;
    }
}
