/*
 * Declares an empty final class with no fields or methods.
 */
package app.cache3;

public final class PlaceholderHolder {}
