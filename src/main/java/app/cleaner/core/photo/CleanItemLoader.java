package app.cleaner.core.photo;

import android.content.Context;

import defPackage.PhotoCleanActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.alias.item.CleanItem;

import app.StringDecoder;
import app.core.di.lookup.ItemLoader;

import app.media.storage.AttributionNotifier;

public final class CleanItemLoader implements ItemLoader {

    public static final CleanItemLoader INSTANCE = new CleanItemLoader();

    @Override
    public void launch(final Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        PhotoCleanActivity.Companion.launch(context);
    }


    @Override
    public void load(final Context context, final Integer n, final List<CleanItem> list, final Function0<Unit> task) {
        AttributionNotifier.INSTANCE.scanAsync(context, n, list, task);
    }

    @Override
    public Integer getType() {
        return 2;
    }
}
