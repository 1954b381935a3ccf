/*
 * Holds one shared Sentinel object whose only use is its identity.
 */
package app.storage;

public final class InstanceHolder {

    public static final class Sentinel {
    }

    public static final Sentinel INSTANCE = new Sentinel();

}
