/*
 * Exposes the engine held by ServiceLocator.engine as a zero-argument function object, which
 * ScanManager4 passes to LazyKt.lazy to get the engine on first use.
 */
package app.scan3;

import app.providers.ServiceLocator;
import app.scan4.ScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanFactory extends Lambda implements Function0 {
    public static final ScanFactory INSTANCE =  new ScanFactory();

    public ScanFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (ScanEngine)ServiceLocator.engine.getValue();
    }
}
