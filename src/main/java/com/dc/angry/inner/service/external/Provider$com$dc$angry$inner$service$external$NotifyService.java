/* Provides NotifyService as the INotifyService. */
package com.dc.angry.inner.service.external;

import com.dc.angry.api.service.external.INotifyService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes NotifyService as the INotifyService in one metadata entry without lifecycle actions or
 * findings.
 */
public class Provider$com$dc$angry$inner$service$external$NotifyService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = INotifyService.class;
                // extra is left unset here, while the Facebook entries set it to "facebook"
                // alongside their interface.
                serviceGetter = new InstanceProvider<>(NotifyService::new)::getSingleTon;
            }
        }};
    }
}
