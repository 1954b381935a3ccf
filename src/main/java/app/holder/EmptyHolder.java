/*
 * Declares a final class with no fields, methods or constructors.
 */
package app.holder;

public final class EmptyHolder {
}
