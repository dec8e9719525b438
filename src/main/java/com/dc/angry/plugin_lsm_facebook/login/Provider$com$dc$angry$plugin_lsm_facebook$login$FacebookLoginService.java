/* Provides FacebookLoginService as the "facebook" ILoginService. */
package com.dc.angry.plugin_lsm_facebook.login;

import com.dc.angry.api.service.external.ILoginService;
import com.dc.angry.api.service.external.ISocialLoginService;
import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceFindingMetadata;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.arch.action.Action1;
import com.dc.angry.base.config.IConfigManager;
import com.dc.angry.base.global.InstanceProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes FacebookLoginService as the ILoginService qualified by "facebook", with two findings
 * and load, start and unload actions. The findings assign mAndroidService and
 * mFacebookSocialLoginService on the instance, and the load action passes it the
 * plugin_lsm_facebook config. Each action and setter casts its Object target to
 * FacebookLoginService.
 */
public class Provider$com$dc$angry$plugin_lsm_facebook$login$FacebookLoginService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        InstanceProvider<FacebookLoginService> instanceProvider = new InstanceProvider<>(FacebookLoginService::new);
        List<ServiceFindingMetadata> factories = providerFactories();
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = ILoginService.class;
                extra = "facebook";
                serviceGetter = instanceProvider::getSingleTon;
                serviceFindings = factories;
                onLoadAction = (target, manager) -> loadService(target, manager);
                onStartAction = target -> startService(target);
                onUnloadAction = target -> unloadService(target);
            }
        }};
    }

    /**
     * Reads the same plugin_lsm_facebook key as FacebookThirdSdkService, but with Object.class
     * instead of FacebookThirdSdkService.Config, so onServiceLoad gets whatever read yields for
     * that type.
     */
    private static void loadService(Object target, IConfigManager manager) {
        ((FacebookLoginService) target).onServiceLoad(manager.read("plugin_lsm_facebook", Object.class));
    }

    private static void startService(Object target) {
        ((FacebookLoginService) target).onServiceStart();
    }

    private static void unloadService(Object target) {
        ((FacebookLoginService) target).onServiceUnload();
    }

    /**
     * Each call builds a new list, so every init gets its own findings.
     */
    private static List<ServiceFindingMetadata> providerFactories() {
        List<ServiceFindingMetadata> factories = new ArrayList<>();
        factories.add(ServiceFindingMetadata.create("", IAndroidService.class, "", Provider$com$dc$angry$plugin_lsm_facebook$login$FacebookLoginService::androidSetter));
        // Unlike the IAndroidService finding, this one passes "facebook" as the third argument,
        // the same qualifier under which FacebookSocialLoginService is registered as the
        // ISocialLoginService.
        factories.add(ServiceFindingMetadata.create("", ISocialLoginService.class, "facebook", Provider$com$dc$angry$plugin_lsm_facebook$login$FacebookLoginService::socialLoginSetter));
        return factories;
    }

    private static Action1 androidSetter(Object target) {
        return o -> ((FacebookLoginService) target).mAndroidService = (IAndroidService) o;
    }

    /**
     * Stores the found object in mFacebookSocialLoginService; an object that is not an
     * ISocialLoginService fails the cast with ClassCastException when the action runs.
     */
    private static Action1 socialLoginSetter(Object target) {
        return o -> ((FacebookLoginService) target).mFacebookSocialLoginService = (ISocialLoginService) o;
    }
}
