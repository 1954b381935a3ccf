/*
 * Returns the YoutubeScanEngine singleton for SelectableItem.parser14 after reading
 * ProviderModule.scanPlaceholder; that discarded read triggers ProviderModule's static
 * initialization if it has not yet run.
 */
package app.providers;

import app.scan4.YoutubeScanEngine;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider14 extends Lambda implements Function0 {
    public static final ServiceProvider14 INSTANCE = new ServiceProvider14();

    public ServiceProvider14() {
        super(0);
    }

    @Override
    public Object invoke() {
        ScanPlaceholder placeholder0 = ProviderModule.scanPlaceholder;
        return YoutubeScanEngine.INSTANCE;
    }
}
