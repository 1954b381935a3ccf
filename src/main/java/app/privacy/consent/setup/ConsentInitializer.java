package app.privacy.consent.setup;

import android.content.Context;

import defPackage.DocumentCleanActivity;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.core.di.lookup.StartupTask;

/**
 * 在{@link #run(Context context)}方法中执行初始化任务
 */
public final class ConsentInitializer implements StartupTask {
    public static final ConsentInitializer INSTANCE = new ConsentInitializer();

    @Override
    public void execute(final Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        // 使用默认参数启动
        DocumentCleanActivity.Launcher.start$default(
                DocumentCleanActivity.LAUNCHER,
                context,
                null,
                2,
                null
        );
    }
}
