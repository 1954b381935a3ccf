/*
 * Supplies the scan engine to a lazy holder by fetching it from the service locator whenever
 * invoked; INSTANCE is the single shared function object.
 */
package app.scan3;

import app.providers.ServiceLocator;
import app.scan4.ScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManagerHolder extends Lambda implements Function0 {
    public static final ManagerHolder INSTANCE = new ManagerHolder();

    public ManagerHolder() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ScanEngine invoke() {
        return (ScanEngine) ServiceLocator.scanEngine.getValue();
    }
}
