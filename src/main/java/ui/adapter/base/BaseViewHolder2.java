package ui.adapter.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public final class BaseViewHolder2<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public V binding;

    public BaseViewHolder2(V binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        this.binding = binding;
    }

    public final V getBinding() {
        return this.binding;
    }

}
