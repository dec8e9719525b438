/* Provides DeviceService as the IDeviceService. */
package com.dc.angry.inner.service.external;

import com.dc.angry.api.service.external.IDeviceService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes DeviceService as the IDeviceService in a single metadata entry with no lifecycle
 * actions or findings.
 */
public class Provider$com$dc$angry$inner$service$external$DeviceService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = IDeviceService.class;
                // The method reference fixes its receiver when the entry is built, so each
                // serviceGetter call goes to this one InstanceProvider.
                serviceGetter = new InstanceProvider<>(DeviceService::new)::getSingleTon;
            }
        }};
    }
}
