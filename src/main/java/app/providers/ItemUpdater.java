package app.providers;

/**
 * Receives the one result item of a scan that reports its result as a whole (the duplicate scan).
 */
public interface ItemUpdater<T> {
    void scan(T item);
}
