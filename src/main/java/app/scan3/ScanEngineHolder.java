/*
 * Lazy initializer that supplies the ScanEngine by reading ServiceLocator's lazy scanEngine;
 * ScanController passes its shared INSTANCE to LazyKt.lazy.
 */
package app.scan3;

import app.providers.ServiceLocator;
import app.scan4.ScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 用于创建[ScanEngine]惰性实例的初始化函数.
 */
public final class ScanEngineHolder extends Lambda implements Function0 {

    public static final ScanEngineHolder INSTANCE = new ScanEngineHolder();

    public ScanEngineHolder() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (ScanEngine) ServiceLocator.scanEngine.getValue();
    }
}
