/* Provides EventService as the IEventService. */
package com.dc.angry.inner.service.external;

import com.dc.angry.api.service.external.IEventService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes EventService as the IEventService in one metadata entry that sets no lifecycle actions
 * or findings.
 */
public class Provider$com$dc$angry$inner$service$external$EventService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = IEventService.class;
                // The anonymous subclass's initializer block sets these inherited fields, so the
                // entry is complete by the time init returns it.
                serviceGetter = new InstanceProvider<>(EventService::new)::getSingleTon;
            }
        }};
    }
}
