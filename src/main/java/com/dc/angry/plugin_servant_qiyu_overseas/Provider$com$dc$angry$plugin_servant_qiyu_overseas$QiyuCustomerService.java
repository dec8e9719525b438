/* Provides QiyuCustomerService as the ICustomerService. */
package com.dc.angry.plugin_servant_qiyu_overseas;

import com.dc.angry.api.service.external.ICustomerService;
import com.dc.angry.api.service.external.IDeviceService;
import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.api.service.internal.IPackageInnerService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceFindingMetadata;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.arch.action.Action1;
import com.dc.angry.base.config.IConfigManager;
import com.dc.angry.base.global.InstanceProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes QiyuCustomerService as the ICustomerService, with three findings and load, start and
 * unload actions. The findings fill androidService, deviceService and mPackageInnerService. The
 * load action passes the plugin_servant_qiyu_overseas config, read as QiyuCustomerService.Config,
 * to onServiceLoad, while start and unload forward to onServiceStart and onServiceUnload.
 */
public class Provider$com$dc$angry$plugin_servant_qiyu_overseas$QiyuCustomerService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        InstanceProvider<QiyuCustomerService> instanceProvider = new InstanceProvider<>(QiyuCustomerService::new);
        // The findings are built before the metadata because the anonymous initializer block can
        // only read a local that is effectively final.
        List<ServiceFindingMetadata> factories = providerFactories();
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = ICustomerService.class;
                serviceGetter = instanceProvider::getSingleTon;
                serviceFindings = factories;
                onLoadAction = (target, manager) -> loadService(target, manager);
                onStartAction = target -> startService(target);
                onUnloadAction = target -> unloadService(target);
            }
        }};
    }

    /**
     * The cast is evaluated before read, so a target that is not a QiyuCustomerService throws
     * ClassCastException without the config being read.
     */
    private static void loadService(Object target, IConfigManager manager) {
        ((QiyuCustomerService) target).onServiceLoad(manager.read("plugin_servant_qiyu_overseas", QiyuCustomerService.Config.class));
    }

    private static void startService(Object target) {
        ((QiyuCustomerService) target).onServiceStart();
    }

    private static void unloadService(Object target) {
        ((QiyuCustomerService) target).onServiceUnload();
    }

    private static List<ServiceFindingMetadata> providerFactories() {
        List<ServiceFindingMetadata> factories = new ArrayList<>();
        factories.add(ServiceFindingMetadata.create("", IAndroidService.class, "", Provider$com$dc$angry$plugin_servant_qiyu_overseas$QiyuCustomerService::androidSetter));
        // IDeviceService is the type DeviceService is registered under; its getDcDeviceId makes a
        // random UUID once and stores it under dc/device_id in the preferences.
        factories.add(ServiceFindingMetadata.create("", IDeviceService.class, "", Provider$com$dc$angry$plugin_servant_qiyu_overseas$QiyuCustomerService::deviceSetter));
        // IPackageInnerService is PackageService's second interface; getEngineLanguage returns the
        // default Locale's language, for example "en".
        factories.add(ServiceFindingMetadata.create("", IPackageInnerService.class, "", Provider$com$dc$angry$plugin_servant_qiyu_overseas$QiyuCustomerService::packageInnerSetter));
        return factories;
    }

    /**
     * Each setter returns an Action1 that captures target; when invoked with the found object, it
     * casts that object and assigns one field, here androidService.
     */
    private static Action1 androidSetter(Object target) {
        return o -> ((QiyuCustomerService) target).androidService = (IAndroidService) o;
    }

    private static Action1 deviceSetter(Object target) {
        return o -> ((QiyuCustomerService) target).deviceService = (IDeviceService) o;
    }

    private static Action1 packageInnerSetter(Object target) {
        return o -> ((QiyuCustomerService) target).mPackageInnerService = (IPackageInnerService) o;
    }
}
