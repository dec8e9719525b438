/* A service's lifecycle: load with its config section, start, unload. */
package com.dc.angry.api.service;

public interface IServiceLifecycle<T> {
    void onServiceLoad(T config);

    void onServiceStart();

    void onServiceUnload();
}
