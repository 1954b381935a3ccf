/*
 * Declares an empty final class in the loader package, with no members.
 */
package app.loader;

public final class Placeholder {}
