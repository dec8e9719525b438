/* Provides PayHelper as the IPayHelper. */
package com.dc.angry.inner.service.helper;

import com.dc.angry.api.service.helper.IPayHelper;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes PayHelper as the IPayHelper in one metadata entry without lifecycle actions or
 * findings.
 */
public class Provider$com$dc$angry$inner$service$helper$PayHelper implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = IPayHelper.class;
                // serviceGetter is bound to getSingleTon of the one InstanceProvider created with
                // this entry.
                serviceGetter = new InstanceProvider<>(PayHelper::new)::getSingleTon;
            }
        }};
    }
}
