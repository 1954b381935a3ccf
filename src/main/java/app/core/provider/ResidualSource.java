/*
 * Exposes the class object of the provider behind a residual source.
 */
package app.core.provider;

public interface ResidualSource {

    Class<?> getProviderClass();

}
