/*
 * Lazy initializer for ScanServices.STARTUP_INITIALIZER that returns a new StartupInitializer.
 * Reading ScanServices.PROVIDER_CONTRACT first makes sure ScanServices' static fields are set up.
 */
package app.providers;

import app.provider.ProviderContract;
import app.startup2.StartupInitializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanServices$2 extends Lambda<StartupInitializer> implements Function0<StartupInitializer> {
    public static final ScanServices$2 INSTANCE = new ScanServices$2();

    public ScanServices$2() {
        super(0);
    }

    @Override
    public final StartupInitializer invoke() {
        ProviderContract providerContract = ScanServices.PROVIDER_CONTRACT;
        return new StartupInitializer();
    }
}
