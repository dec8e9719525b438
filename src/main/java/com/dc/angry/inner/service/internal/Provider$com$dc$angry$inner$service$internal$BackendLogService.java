/* Provides BackendLogService as the ILogService. */
package com.dc.angry.inner.service.internal;

import com.dc.angry.api.service.internal.ILogService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes BackendLogService as the ILogService: one entry, no lifecycle actions, no findings.
 */
public class Provider$com$dc$angry$inner$service$internal$BackendLogService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = ILogService.class;
                // The getter is fixed to one InstanceProvider, created while this entry's
                // initializer runs.
                serviceGetter = new InstanceProvider<>(BackendLogService::new)::getSingleTon;
            }
        }};
    }
}
