/* Provides UtilityService as the IUtilityService. */
package com.dc.angry.inner.service.external;

import com.dc.angry.api.service.external.IUtilityService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes UtilityService as the IUtilityService: one metadata entry, no lifecycle actions, no
 * findings.
 */
public class Provider$com$dc$angry$inner$service$external$UtilityService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = IUtilityService.class;
                // The InstanceProvider is created as this initializer runs, and the getter stays
                // bound to it for the entry's life.
                serviceGetter = new InstanceProvider<>(UtilityService::new)::getSingleTon;
            }
        }};
    }
}
