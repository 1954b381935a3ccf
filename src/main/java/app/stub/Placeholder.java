/*
 * Empty final class with no fields or methods; it carries no behavior.
 */
package app.stub;

public final class Placeholder {
}
