/* Provides MigrateDataHelper as MigrateDataHelper under its own class. */
package com.dc.angry.inner.service.helper;

import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes MigrateDataHelper under its own class in one metadata entry with no lifecycle actions
 * or findings.
 */
public class Provider$com$dc$angry$inner$service$helper$MigrateDataHelper implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = MigrateDataHelper.class;
                // The constructor reference is not run here; it only gives the InstanceProvider
                // its way to build the helper.
                serviceGetter = new InstanceProvider<>(MigrateDataHelper::new)::getSingleTon;
            }
        }};
    }
}
