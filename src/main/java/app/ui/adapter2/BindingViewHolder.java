package app.ui.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public V binding;

    public BindingViewHolder(V binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNull(binding, StringDecoder.decode(""));
        this.binding = binding;
    }

    public final V getBinding() {
        return binding;
    }
}
