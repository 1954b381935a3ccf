package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public abstract class LayoutResAdapter<T> extends BaseRecyclerAdapter<T, ItemViewHolder<T>> {

    public final int layoutRes;


    public LayoutResAdapter(final int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public ItemViewHolder<T> createViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        final View view = inflater.inflate(layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return new ItemViewHolder<>(view);
    }
}
