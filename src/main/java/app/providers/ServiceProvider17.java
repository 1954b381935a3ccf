/*
 * Initializer for SelectableItem.parser17 that returns the shared TempScanner singleton; reading
 * ProviderModule.scanPlaceholder beforehand only forces ProviderModule to initialize, and its
 * value is dropped.
 */
package app.providers;

import app.scan6.ScanPlaceholder;
import app.scan6.TempScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider17 extends Lambda implements Function0 {
    public static final ServiceProvider17 INSTANCE = new ServiceProvider17();

    public ServiceProvider17() {
        super(0);
    }

    @Override
    public Object invoke() {
        ScanPlaceholder placeholder0 = ProviderModule.scanPlaceholder;
        return TempScanner.INSTANCE;
    }
}
