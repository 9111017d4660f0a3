/*
 * Process-wide registry holding one instance per type; registering the same type again replaces
 * the earlier instance.
 */
package com.ucweb.union.base.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The services registered at start, by type. */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static Object get(Class<?> type) {
        // Null when nothing is registered for type; callers cast the result themselves.
        return services.get(type);
    }

    public static void register(Class<?> type, Object service) {
        services.put(type, service);
    }
}
