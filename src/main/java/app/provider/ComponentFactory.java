/*
 * Assembles the residual configuration: each call returns a new source naming the data service
 * class, or a new provider of authority strings built from the application context.
 */
package app.provider;

import app.core.provider.AuthorityProvider;
import app.core.provider.ResidualConfig;
import app.core.provider.ResidualSource;

public final class ComponentFactory implements ResidualConfig {

    @Override
    public ResidualSource getSource() {
        return new DataServiceClassProvider();
    }

    @Override
    public AuthorityProvider getAuthorities() {
        return new ProviderAuthorities();
    }

}
