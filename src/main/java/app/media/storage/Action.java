package app.media.storage;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class Action implements Callable {
    public final Context $context;
    public final List $items;

    public Action(List list, Context context) {
        this.$items = list;
        this.$context = context;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        List list = this.$items;
        AttributionNotifier.restoreItems(list, this.$context);
        return list;
    }
}
