/* The names that the host app asks for services by, each with its API type. */
package com.dc.angry.base.global;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExternalApiMapper {
    private static final Map<String, Class<?>> apis = new ConcurrentHashMap<>();

    public static void map(String name, Class<?> type) {
        apis.put(name, type);
    }

    public static Class<?> get(String name) {
        return apis.get(name);
    }
}
