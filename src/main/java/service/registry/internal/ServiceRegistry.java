/*
 * Holds one process-wide map from class to service object and one shared reentrant lock. Every
 * static alias and every accessor returns those same two objects, so callers reaching the registry
 * through any name share the same state. The map is a plain LinkedHashMap, so code that reads or
 * changes it from several threads needs to hold the lock.
 */
package service.registry.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ServiceRegistry {

    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    // the same registry under the other names its callers use
    public static final ServiceRegistry instance = INSTANCE;
    public static final ServiceRegistry Companion = INSTANCE;
    public static final ServiceRegistry shared = INSTANCE;
    public static final ServiceRegistry holder = INSTANCE;

    public static final Map<Class<?>, Object> services;

    static {
        // A LinkedHashMap keeps entries in the order in which each class was first put.
        final Map<Class<?>, Object> definedServices = new LinkedHashMap<>();
        services = definedServices;
    }

    /**
     * The lock is reentrant, so a thread that already holds it can lock again without deadlocking.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    public final Map<Class<?>, Object> getServices() {
        return services;
    }

    public final ReentrantLock getLock() {
        return lock;
    }

    public final Map<Class<?>, Object> services() {
        return services;
    }

    public final ReentrantLock lock() {
        return lock;
    }

    /**
     * This returns the single shared lock, not one half of a read/write pair.
     */
    public final ReentrantLock writeLock() {
        return lock;
    }

    public final Map<Class<?>, Object> getServiceMap() {
        return services;
    }

    public final Map<Class<?>, Object> getRegistry() {
        return services;
    }

    public final Map<Class<?>, Object> getMap() {
        return services;
    }

    public final Map<Class<?>, Object> attachers() {
        return services;
    }

    public final Map<Class<?>, Object> providers() {
        return services;
    }
}
