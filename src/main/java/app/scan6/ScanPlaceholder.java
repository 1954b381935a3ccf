/*
 * Declares an empty final class with no members or behavior.
 */
package app.scan6;

public final class ScanPlaceholder {
}
