/*
 * Gives subclasses lazy access to the application context from the scan SDK, fetched on first use
 * and then cached.
 */
package app.provider;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 基础类，提供获取应用程序上下文的功能。
 * 该类使用延迟加载机制来获取应用程序的上下文对象。
 */
public class ContextHolder {

    public final Lazy<Context> contextLazy = LazyKt.lazy(ContextSupplier.INSTANCE);

    /**
     * 返回延迟获取的应用程序上下文。
     *
     * @return 上下文对象，可能为 null。
     */
    public final Context getContext() {
        // Later calls return the cached value, even when that value is null.
        return contextLazy.getValue();
    }
}
