/*
 * Lazy initializer for ScanServices.COMPONENT_FACTORY that returns a new ComponentFactory. Reading
 * ScanServices.PROVIDER_CONTRACT first makes sure ScanServices' static fields are set up before
 * construction.
 */
package app.providers;

import app.provider.ComponentFactory;
import app.provider.ProviderContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanServices$1 extends Lambda<ComponentFactory> implements Function0<ComponentFactory> {
    public static final ScanServices$1 INSTANCE = new ScanServices$1();

    public ScanServices$1() {
        super(0);
    }

    @Override
    public final ComponentFactory invoke() {
        ProviderContract providerContract = ScanServices.PROVIDER_CONTRACT;
        return new ComponentFactory();
    }
}
