/* Provides FacebookShareService as the "facebook" IShareService. */
package com.dc.angry.plugin_lsm_facebook.share;

import com.dc.angry.api.service.external.IShareService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

public class Provider$com$dc$angry$plugin_lsm_facebook$share$FacebookShareService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = IShareService.class;
                // extra mirrors the annotation's extra = "facebook"; FacebookMonitorService's
                // annotation has no extra, and its entry leaves extra unset.
                extra = "facebook";
                serviceGetter = new InstanceProvider<>(FacebookShareService::new)::getSingleTon;
            }
        }};
    }
}
