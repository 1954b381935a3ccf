/*
 * Wraps one deletion run as a Kotlin function with no arguments. When invoked, it deletes the
 * given items through the engine, then passes the returned amount and the engine's cancel flag to
 * the callback if that callback is still reachable. Every call returns Unit.
 */
package app.core.task;

import android.content.Context;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.alias.item.CleanItem;
import app.cleaner.DeleteCallback;

public final class CacheLoadTask extends Lambda implements Function0 {

    public final DeleteEngine config;

    public final Context context;

    public final ArrayList<CleanItem> items;

    public CacheLoadTask(DeleteEngine config, Context context, ArrayList<CleanItem> items) {
        // An arity of 0 matches the Function0 interface.
        super(0);
        this.config = config;
        this.context = context;
        this.items = items;
    }

    @Override
    public Object invoke() {
        long load = config.deleteItems(context, items);
        // The callback is fetched only after deleteItems returns, so it receives the completed
        // amount.
        SoftReference<DeleteCallback> softReference = config.getCallbackRef();
        // The reference itself is required to be set; only its target may be cleared.
        DeleteCallback deleteCallback = softReference.get();
        // The callback is held by a soft reference; if it has been collected, the result is
        // dropped silently.
        if (deleteCallback != null) {
            // The result is always tagged CACHE, never FILE.
            deleteCallback.onDeleted(CacheType.CACHE, load, config.getCancelled());
        }
        return Unit.INSTANCE;
    }
}
