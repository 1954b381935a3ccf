/*
 * Two constants that tag deletion results as cache or file.
 */
package app.core.task;

public enum CacheType {
    CACHE,
    FILE
}
