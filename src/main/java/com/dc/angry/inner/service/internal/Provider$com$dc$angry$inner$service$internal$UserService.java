/* Provides UserService as UserService under its own class. */
package com.dc.angry.inner.service.internal;

import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes UserService under its own class, not an interface, in one entry without lifecycle
 * actions or findings.
 */
public class Provider$com$dc$angry$inner$service$internal$UserService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = UserService.class;
                // serviceType and the constructed type are both the concrete UserService class.
                serviceGetter = new InstanceProvider<>(UserService::new)::getSingleTon;
            }
        }};
    }
}
