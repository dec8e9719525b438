/* Provides DataProcessorServiceImpl as DataProcessorServiceImpl under its own class. */
package com.dc.angry.inner.service.internal;

import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes DataProcessorServiceImpl under its own class, not an interface, in one entry with no
 * lifecycle actions or findings.
 */
public class Provider$com$dc$angry$inner$service$internal$DataProcessorServiceImpl implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = DataProcessorServiceImpl.class;
                // Building the entry does not construct the service; only the constructor
                // reference goes to InstanceProvider.
                serviceGetter = new InstanceProvider<>(DataProcessorServiceImpl::new)::getSingleTon;
            }
        }};
    }
}
