/* Reads a section of the SDK's config asset as the given type. */
package com.dc.angry.base.config;

public interface IConfigManager {
    <T> T read(String key, Class<T> type);
}
