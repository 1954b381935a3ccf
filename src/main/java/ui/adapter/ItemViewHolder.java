package ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

/**
 * @summary 项目视觉保持者
 */
public class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public T item;
    public final Lazy viewCache = LazyKt.lazy(() -> new SparseArray<View>()); // 缓存View

    public ItemViewHolder(final View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, StringDecoder.decode(""));
    }

    /**
     * 获取缓存
     */
    @SuppressWarnings("unchecked")
    public final SparseArray<View> getViewCache() {
        return (SparseArray<View>) viewCache.getValue();
    }

    public void setItem(T item) {
        this.item = item;
    }

    /**
     * 获取一个View（不获取有错误）
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T requireView(final int viewId) {
        final T view = findView(viewId);
        Intrinsics.checkNotNull(view);
        return view;
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(int viewId) {
        T view = (T) (getViewCache().get(viewId));
        if (view == null) {

            view = itemView.findViewById(viewId);
            if (view != null) {
                getViewCache().put(viewId, view);
            }
        }
        return view;
    }

    /**
     * 获取内容
     */
    public T getItem() {
        return item;
    }

    /**
     * 获取上下文并不能为空
     */
    public Context getContext() {
        final Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        return context;
    }

}
