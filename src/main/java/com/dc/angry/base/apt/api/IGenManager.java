/* A generated registry: the paths its types are kept under, and its service providers. */
package com.dc.angry.base.apt.api;

import java.lang.reflect.Type;
import java.util.Map;

public interface IGenManager {
    Map<Type, String> getServiceDefines();

    IGenProvider[] getServiceProviders();
}
