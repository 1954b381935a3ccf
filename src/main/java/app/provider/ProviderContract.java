/*
 * An empty final class with no members; it declares nothing to use.
 */
package app.provider;

public final class ProviderContract {
}
