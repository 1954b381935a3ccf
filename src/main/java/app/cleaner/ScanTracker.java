/*
 * Declares ScanTracker as a final class with no fields or methods.
 */
package app.cleaner;

public final class ScanTracker {}
