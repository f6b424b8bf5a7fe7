package com.bytedance.ttgame.framework.module.spi;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Gives the implementation that the SDK ships for a service interface, found through
 * {@link ServiceLoader} (a META-INF/services file per interface), created once and kept.
 */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    private final Map<Class<?>, Object> services = new HashMap<>();

    public static ServiceManager get() {
        return INSTANCE;
    }

    /** The implementation of {@code type}, null when the SDK ships none. */
    public synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            // Searches with the interface's own class loader and keeps only the first
            // implementation listed; any later ones are ignored.
            Iterator<T> found = ServiceLoader.load(type, type.getClassLoader()).iterator();
            if (!found.hasNext()) {
                // A miss is not cached, so every later call searches again.
                return null;
            }
            service = found.next();
            services.put(type, service);
        }
        return type.cast(service);
    }
}
