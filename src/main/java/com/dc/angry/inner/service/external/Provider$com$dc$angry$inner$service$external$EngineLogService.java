/* Provides EngineLogService as the IEngineLogService. */
package com.dc.angry.inner.service.external;

import com.dc.angry.api.service.external.IEngineLogService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes EngineLogService as the IEngineLogService: one metadata entry, no lifecycle actions,
 * no findings.
 */
public class Provider$com$dc$angry$inner$service$external$EngineLogService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = IEngineLogService.class;
                // Building the entry does not construct EngineLogService; the constructor
                // reference is only handed to InstanceProvider, whose getSingleTon the
                // serviceGetter calls.
                serviceGetter = new InstanceProvider<>(EngineLogService::new)::getSingleTon;
            }
        }};
    }
}
