package service.registry.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A single shared class-to-instance map that keeps insertion order. LinkedHashMap is not
 * thread-safe; the shared lock is the coordination point for access.
 */
public final class ServiceRegistry {

    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public static final Map<Class<?>, Object> services;

    static {
        final Map<Class<?>, Object> definedServices = new LinkedHashMap<>();
        services = definedServices;
    }

    public static final ReentrantLock lock = new ReentrantLock();

    public final Map<Class<?>, Object> getServices() {
        return services;
    }

    public final ReentrantLock getLock() {
        return lock;
    }
}
