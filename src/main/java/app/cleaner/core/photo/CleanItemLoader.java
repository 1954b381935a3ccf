package app.cleaner.core.photo;

import android.content.Context;

import defPackage.PhotoCleanActivity;

import java.util.List;

import runtime.Unit;
import runtime.lang.support.Preconditions;
import runtime.lang.callbacks.Task;

import app.alias.item.CleanItem;

import app.cleaner.core.common.StringDecoder;
import app.core.di.lookup.ItemLoader;

import app.cleaner.core.photo.media.storage.scan.AttributionNotifier;

public final class CleanItemLoader implements ItemLoader {

    public static final CleanItemLoader INSTANCE = new CleanItemLoader();

    @Override
    public void launch(final Context context) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(""));
        PhotoCleanActivity.launcher.launch(context);
    }


    @Override
    public void load(final Context context, final Integer n, final List<CleanItem> list, final Task<Unit> task) {
        AttributionNotifier.INSTANCE.loadItems(context, n, list, task);
    }

    @Override
    public Integer getType() {
        return 2;
    }
}
