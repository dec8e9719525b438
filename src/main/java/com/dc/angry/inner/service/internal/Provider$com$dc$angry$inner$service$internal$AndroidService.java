/* Provides AndroidService as the IAndroidService. */
package com.dc.angry.inner.service.internal;

import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes AndroidService as the IAndroidService in a single metadata entry without lifecycle
 * actions or findings.
 */
public class Provider$com$dc$angry$inner$service$internal$AndroidService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = IAndroidService.class;
                // AndroidService::new is not run here; its constructor, which registers activity
                // callbacks, runs only when InstanceProvider invokes the reference.
                serviceGetter = new InstanceProvider<>(AndroidService::new)::getSingleTon;
            }
        }};
    }
}
