/*
 * Supplies the initializer behind SelectableItem.parser1: invoke reads
 * ProviderModule.scanPlaceholder only so the JVM initializes ProviderModule, then returns the
 * shared DownloadScanner singleton, not a new object.
 */
package app.providers;

import app.scan4.DownloadScanner;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider1 extends Lambda implements Function0 {
    public static final ServiceProvider1 INSTANCE = new ServiceProvider1();

    public ServiceProvider1() {
        super(0);
    }

    @Override
    public Object invoke() {
        ScanPlaceholder placeholder0 = ProviderModule.scanPlaceholder;
        return DownloadScanner.INSTANCE;
    }
}
