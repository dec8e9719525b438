/* Provides FacebookThirdSdkService as the "facebook" IThirdSdkService. */
package com.dc.angry.plugin_lsm_facebook.core;

import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.api.service.internal.IThirdSdkService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceFindingMetadata;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.arch.action.Action1;
import com.dc.angry.base.config.IConfigManager;
import com.dc.angry.base.global.InstanceProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes FacebookThirdSdkService as the IThirdSdkService qualified by "facebook", with one
 * finding and all three lifecycle actions. The finding's setter puts the IAndroidService into
 * mAndroidService. The load action reads the plugin_lsm_facebook config as a Config, and the start
 * action subscribes the Facebook SDK setup to application create.
 */
public class Provider$com$dc$angry$plugin_lsm_facebook$core$FacebookThirdSdkService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        InstanceProvider<FacebookThirdSdkService> instanceProvider = new InstanceProvider<>(FacebookThirdSdkService::new);
        List<ServiceFindingMetadata> factories = providerFactories();
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = IThirdSdkService.class;
                extra = "facebook";
                serviceGetter = instanceProvider::getSingleTon;
                serviceFindings = factories;
                // Load must come before the application-create callback runs, because that
                // callback reads config.app_id and config.client_token; a null config there throws
                // NullPointerException.
                onLoadAction = (target, manager) -> loadService(target, manager);
                // onServiceStart calls mAndroidService.getLifeCycle(), and that field is only
                // assigned by androidSetter, so the IAndroidService finding has to be applied
                // before this action.
                onStartAction = target -> startService(target);
                onUnloadAction = target -> unloadService(target);
            }
        }};
    }

    private static void loadService(Object target, IConfigManager manager) {
        ((FacebookThirdSdkService) target).onServiceLoad(manager.read("plugin_lsm_facebook", FacebookThirdSdkService.Config.class));
    }

    private static void startService(Object target) {
        ((FacebookThirdSdkService) target).onServiceStart();
    }

    private static void unloadService(Object target) {
        ((FacebookThirdSdkService) target).onServiceUnload();
    }

    private static List<ServiceFindingMetadata> providerFactories() {
        List<ServiceFindingMetadata> factories = new ArrayList<>();
        factories.add(ServiceFindingMetadata.create("", IAndroidService.class, "", Provider$com$dc$angry$plugin_lsm_facebook$core$FacebookThirdSdkService::androidSetter));
        return factories;
    }

    /**
     * Returns a closure over target; when the Action1 is invoked with the found object, it casts
     * that object to IAndroidService, so a wrong type fails with ClassCastException.
     */
    private static Action1 androidSetter(Object target) {
        return o -> ((FacebookThirdSdkService) target).mAndroidService = (IAndroidService) o;
    }
}
