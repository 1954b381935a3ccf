package app.cache.base;

import android.content.Context;

import java.io.File;

import app.ipc.asset.AssetLoader;

import app.data2.FileUtil;

public final class SyncManager$1 implements AssetLoader.FileResolver {
    public static final SyncManager$1 INSTANCE = new SyncManager$1();

    @Override
    public final File resolve(Context context, String name) {
        return FileUtil.getFile(context, name);
    }
}
