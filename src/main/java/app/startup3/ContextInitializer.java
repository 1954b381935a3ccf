package app.startup3;

import android.content.Context;

import defPackage.WechatScanActivity;

import app.StringDecoder;
import app.core.di.lookup.SyncTask;

import kotlin.jvm.internal.Intrinsics;

public final class ContextInitializer implements SyncTask {

    /** 单例实例 */
    public static final ContextInitializer INSTANCE = new ContextInitializer();

    /**
     * 执行初始化操作
     * @param context 上下文
     */
    @Override
    public void sync(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        WechatScanActivity.Companion.start(context);
    }
}
