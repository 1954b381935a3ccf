/*
 * Provides a single TrashStore instance and one shared Object, LOCK, for callers to synchronize
 * on.
 */
package app.providers;

public final class TrashStore {
    public static final TrashStore INSTANCE = new TrashStore();
    public static final Object LOCK = new Object();
}
