/* Provides FacebookMonitorService as the IFacebookMonitor. */
package com.dc.angry.plugin_lsm_facebook.monitor;

import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes FacebookMonitorService as the IFacebookMonitor in one metadata entry without lifecycle
 * actions or findings.
 */
public class Provider$com$dc$angry$plugin_lsm_facebook$monitor$FacebookMonitorService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = IFacebookMonitor.class;
                // Neither FacebookMonitorService nor IFacebookMonitor declares a member, so the
                // instance handed out has only Object's methods.
                serviceGetter = new InstanceProvider<>(FacebookMonitorService::new)::getSingleTon;
            }
        }};
    }
}
