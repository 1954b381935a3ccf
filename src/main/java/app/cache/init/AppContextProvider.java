package app.cache.init;

import android.content.Context;

import defPackage.ScanActivity;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.core.di.lookup.PreloadTask;

/**
 * Preload task that initializes ScanActivity with the given context.
 */
public final class AppContextProvider implements PreloadTask {
    public static final AppContextProvider INSTANCE = new AppContextProvider();

    @Override
    public void preload(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        ScanActivity.companion.start(context);
    }
}
