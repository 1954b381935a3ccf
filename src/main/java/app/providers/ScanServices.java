/*
 * Holds the scan provider services as process-wide singletons. PROVIDER_CONTRACT is created along
 * with the class, and the rest are built lazily on first read. RESIDUAL_SOURCE and
 * RESIDUAL_AUTHORITIES both come from the COMPONENT_FACTORY value.
 */
package app.providers;

import app.core.provider.AuthorityProvider;
import app.provider.ProviderContract;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScanServices {
    public static final ProviderContract PROVIDER_CONTRACT = new ProviderContract();
    public static final Lazy COMPONENT_FACTORY = LazyKt.lazy(ScanServices$1.INSTANCE);
    public static final Lazy STARTUP_INITIALIZER = LazyKt.lazy(ScanServices$2.INSTANCE);
    public static final Lazy RESIDUAL_SOURCE = LazyKt.lazy(ScanServices$3.INSTANCE);
    public static final Lazy RESIDUAL_AUTHORITIES = LazyKt.lazy(ScanServices$4.INSTANCE);

    public static final AuthorityProvider getAuthorityProvider() {
        // On the first call, this builds the component factory and then its authorities, and
        // returns the result as an AuthorityProvider.
        return (AuthorityProvider) RESIDUAL_AUTHORITIES.getValue();
    }

    /** UriProvider's name for getAuthorityProvider(). */
    public static final AuthorityProvider getInstance() {
        return getAuthorityProvider();
    }
}
