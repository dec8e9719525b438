/* Provides FacebookSocialLoginService as the "facebook" ISocialLoginService. */
package com.dc.angry.plugin_lsm_facebook.login;

import com.dc.angry.api.service.external.ISocialLoginService;
import com.dc.angry.api.service.helper.ILoginHelper;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceFindingMetadata;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.arch.action.Action1;
import com.dc.angry.base.global.InstanceProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes FacebookSocialLoginService as the ISocialLoginService qualified by "facebook"; its
 * single finding injects the ILoginHelper into mLoginHelper.
 */
public class Provider$com$dc$angry$plugin_lsm_facebook$login$FacebookSocialLoginService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        InstanceProvider<FacebookSocialLoginService> instanceProvider = new InstanceProvider<>(FacebookSocialLoginService::new);
        List<ServiceFindingMetadata> factories = providerFactories();
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = ISocialLoginService.class;
                extra = "facebook";
                serviceGetter = instanceProvider::getSingleTon;
                // No load, start or unload actions are set, so this service gets no config; its
                // only setup is the finding.
                serviceFindings = factories;
            }
        }};
    }

    private static List<ServiceFindingMetadata> providerFactories() {
        List<ServiceFindingMetadata> factories = new ArrayList<>();
        // ILoginHelper is the type LoginHelper is registered under, and that helper's social-login
        // flag comes from the social_login_mode config value.
        factories.add(ServiceFindingMetadata.create("", ILoginHelper.class, "", Provider$com$dc$angry$plugin_lsm_facebook$login$FacebookSocialLoginService::loginHelperSetter));
        return factories;
    }

    /**
     * The returned action captures target and, when invoked, assigns the found object cast to
     * ILoginHelper; a different type fails with ClassCastException.
     */
    private static Action1 loginHelperSetter(Object target) {
        return o -> ((FacebookSocialLoginService) target).mLoginHelper = (ILoginHelper) o;
    }
}
