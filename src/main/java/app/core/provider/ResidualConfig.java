/*
 * Pairs a residual source with the provider of its authority strings.
 */
package app.core.provider;

public interface ResidualConfig {

    ResidualSource getSource();

    AuthorityProvider getAuthorities();

}
