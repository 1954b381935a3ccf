/*
 * Declares an empty final class with no fields, methods or constructor.
 */
package attr.ids;

public final class EmptyStub { }
