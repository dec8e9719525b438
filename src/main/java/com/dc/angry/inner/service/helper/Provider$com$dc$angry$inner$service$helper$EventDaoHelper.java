/* Provides EventDaoHelper as EventDaoHelper under its own class. */
package com.dc.angry.inner.service.helper;

import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes EventDaoHelper under its own class, not an interface, in one entry without lifecycle
 * actions or findings.
 */
public class Provider$com$dc$angry$inner$service$helper$EventDaoHelper implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = EventDaoHelper.class;
                // serviceType names the concrete class, the same type the constructor reference
                // builds.
                serviceGetter = new InstanceProvider<>(EventDaoHelper::new)::getSingleTon;
            }
        }};
    }
}
