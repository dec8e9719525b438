/*
 * Tells the service framework how to build and wire the AppsFlyer service as the "appsflyer"
 * IThirdSdkService. init returns one metadata entry with three parts: a getter from an instance
 * provider, a dependency list that injects the Android and device services into the instance's
 * fields, and lifecycle hooks. Each hook casts the target and calls its load, start or unload
 * method. The load hook passes the "plugin_m_appsflyer" configuration section, read as Config.
 */
package com.dc.angry.plugin_m_appsflyer.core;

import com.dc.angry.api.service.external.IDeviceService;
import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.api.service.internal.IThirdSdkService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceFindingMetadata;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.arch.action.Action1;
import com.dc.angry.base.config.IConfigManager;
import com.dc.angry.base.global.InitialType;
import com.dc.angry.base.global.InstanceProvider;

import java.util.ArrayList;
import java.util.List;

public class Provider$com$dc$angry$plugin_m_appsflyer$core$AppsFlyerThirdSdkService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        // The service getter calls this provider's getSingleTon, and each new instance is built
        // with the no-argument constructor.
        InstanceProvider<AppsFlyerThirdSdkService> instanceProvider = new InstanceProvider<>(AppsFlyerThirdSdkService::new);
        List<ServiceFindingMetadata> factories = providerFactories();
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                path = "";
                serviceType = IThirdSdkService.class;
                extra = "appsflyer";
                serviceGetter = instanceProvider::getSingleTon;
                initialType = InitialType.JUST;
                serviceFindings = factories;
                onLoadAction = (target, manager) -> loadService(target, manager);
                onStartAction = target -> startService(target);
                onUnloadAction = target -> unloadService(target);
            }
        }};
    }

    /**
     * Every hook casts the target, so a target of any other type throws ClassCastException.
     */
    private static void loadService(Object target, IConfigManager manager) {
        ((AppsFlyerThirdSdkService) target).onServiceLoad(manager.read("plugin_m_appsflyer", Config.class));
    }

    private static void startService(Object target) {
        ((AppsFlyerThirdSdkService) target).onServiceStart();
    }

    private static void unloadService(Object target) {
        ((AppsFlyerThirdSdkService) target).onServiceUnload();
    }

    /**
     * Each entry pairs a required service interface, with empty path and extra strings, with a
     * factory that builds that dependency's setter.
     */
    private static List<ServiceFindingMetadata> providerFactories() {
        List<ServiceFindingMetadata> factories = new ArrayList<>();
        factories.add(
                ServiceFindingMetadata.create(
                        "",
                        IAndroidService.class,
                        "",
                        Provider$com$dc$angry$plugin_m_appsflyer$core$AppsFlyerThirdSdkService::androidSetter
                )
        );
        factories.add(
                ServiceFindingMetadata.create(
                        "",
                        IDeviceService.class,
                        "",
                        Provider$com$dc$angry$plugin_m_appsflyer$core$AppsFlyerThirdSdkService::deviceSetter
                )
        );
        return factories;
    }

    private static void setAndroidService(Object target, IAndroidService service) {
        ((AppsFlyerThirdSdkService) target).mAndroidService = service;
    }

    private static void setDeviceService(Object target, IDeviceService service) {
        ((AppsFlyerThirdSdkService) target).mDeviceService = service;
    }

    /**
     * The factory captures the target and returns an action that casts the found service and
     * stores it in the field; an object of the wrong type throws ClassCastException.
     */
    private static Action1 androidSetter(Object target) {
        return o -> {
            setAndroidService(target, (IAndroidService) o);
        };
    }

    private static Action1 deviceSetter(Object target) {
        return o -> {
            setDeviceService(target, (IDeviceService) o);
        };
    }
}
