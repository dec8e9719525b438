/* Provides LoginHelper as the ILoginHelper. */
package com.dc.angry.inner.service.helper;

import com.dc.angry.api.service.helper.ILoginHelper;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.config.IConfigManager;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes LoginHelper as the ILoginHelper and wires its configuration in: the entry's load
 * action reads the social_login_mode value and passes it to LoginHelper.onServiceLoad.
 */
public class Provider$com$dc$angry$inner$service$helper$LoginHelper implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = ILoginHelper.class;
                serviceGetter = new InstanceProvider<>(LoginHelper::new)::getSingleTon;
                // Only a load action is set; LoginHelper's onServiceStart and onServiceUnload are
                // empty and are not wired here.
                onLoadAction = (target, manager) -> loadService(target, manager);
            }
        }};
    }

    /**
     * If read returns null, Boolean.TRUE.equals in onServiceLoad turns it into false, so social
     * login mode is off.
     */
    private static void loadService(Object target, IConfigManager manager) {
        ((LoginHelper) target).onServiceLoad(manager.read("social_login_mode", Boolean.class));
    }
}
