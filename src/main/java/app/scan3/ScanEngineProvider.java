/*
 * A zero-argument Kotlin function that returns the ScanEngine held by ServiceLocator.engine;
 * ScanManager2 passes its shared INSTANCE to LazyKt.lazy.
 */
package app.scan3;

import app.providers.ServiceLocator;
import app.scan4.ScanEngine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanEngineProvider extends Lambda implements Function0 {
    public static final ScanEngineProvider INSTANCE = new ScanEngineProvider();

    public ScanEngineProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Each call reads the locator again, so only the lazy wrapper caches the engine.
        return (ScanEngine) ServiceLocator.engine.getValue();
    }
}
