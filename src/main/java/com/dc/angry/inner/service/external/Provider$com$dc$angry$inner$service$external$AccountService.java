/* Provides AccountService as the IAccountService. */
package com.dc.angry.inner.service.external;

import com.dc.angry.api.service.external.IAccountService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes AccountService as the IAccountService: init returns a single metadata entry with no
 * lifecycle actions or findings.
 */
public class Provider$com$dc$angry$inner$service$external$AccountService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = IAccountService.class;
                // The InstanceProvider is built once, while this entry is built, and serviceGetter
                // stays bound to that one provider's getSingleTon.
                serviceGetter = new InstanceProvider<>(AccountService::new)::getSingleTon;
            }
        }};
    }
}
