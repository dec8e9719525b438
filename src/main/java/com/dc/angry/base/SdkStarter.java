/*
 * The start: the host app calls start with its Application; every GenManager's services are built,
 * wired, loaded with the config asset and started, then application create fires.
 */
package com.dc.angry.base;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dc.angry.api.service.ServiceFinderProxy;
import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.base.apt.api.IGenManager;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceFindingMetadata;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.config.IConfigManager;
import com.dc.angry.base.global.ExternalApiMapper;
import com.dc.angry.gen.GenManager$api;
import com.dc.angry.gen.GenManager$inner;
import com.dc.angry.gen.GenManager$plugin_lsm_facebook;
import com.dc.angry.gen.GenManager$plugin_m_appsflyer;
import com.dc.angry.gen.GenManager$plugin_servant_qiyu_overseas;
import com.dc.angry.utils.common.DeviceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SdkStarter {
    /**
     * Maps a type to the path its services are keyed under. It is filled from every manager's
     * defines before any key is built, so key sees all of them. A later manager's define
     * overwrites an earlier one for the same type.
     */
    private static final Map<Type, String> defines = new HashMap<>();
    /**
     * Every built service, keyed by path or type name, then "#", then the extra; see key.
     */
    private static final Map<String, Object> services = new HashMap<>();
    /**
     * The metadata of the last start, kept so that release can run each unload hook.
     */
    private static final List<ServiceProviderMetadata> started = new ArrayList<>();
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    public static synchronized void start(Application app) {
        application = app;
        // Parsed once. configManager reads sections of it by key for the load hooks.
        JSONObject config = JSON.parseObject(DeviceUtil.readAssets(app, "dc_config.json"));
        IConfigManager configManager = new IConfigManager() {
            @Override
            public <T> T read(String key, Class<T> type) {
                return config.getObject(key, type);
            }
        };
        IGenManager[] managers = {new GenManager$api(), new GenManager$inner(), new GenManager$plugin_lsm_facebook(),
                new GenManager$plugin_m_appsflyer(), new GenManager$plugin_servant_qiyu_overseas()};
        List<ServiceProviderMetadata> metadata = new ArrayList<>();
        for (IGenManager manager : managers) {
            defines.putAll(manager.getServiceDefines());
            for (IGenProvider provider : manager.getServiceProviders()) {
                metadata.addAll(Arrays.asList(provider.init()));
            }
        }
        // The first pass builds each service through its getter and stores it. When two metadata
        // share a key, the later one's service stays in the map.
        for (ServiceProviderMetadata meta : metadata) {
            services.put(key(meta.path, meta.serviceType, meta.extra), meta.serviceGetter.get());
        }
        // The second pass wires needs. Each setter gets a proxy that looks the needed service up
        // in services on every call, so a need may name a service that comes later in the list.
        for (ServiceProviderMetadata meta : metadata) {
            for (ServiceFindingMetadata finding : meta.serviceFindings) {
                finding.setterFactory.apply(meta.serviceGetter.get()).call(ServiceFinderProxy.create((Class<?>) finding.type,
                        () -> services.get(key(finding.path, finding.type, finding.extra))));
            }
        }
        // Load runs only after all the wiring, so a load hook may call through its proxies. Start
        // runs only after every load.
        for (ServiceProviderMetadata meta : metadata) {
            if (meta.onLoadAction != null) {
                meta.onLoadAction.call(meta.serviceGetter.get(), configManager);
            }
        }
        for (ServiceProviderMetadata meta : metadata) {
            if (meta.onStartAction != null) {
                meta.onStartAction.call(meta.serviceGetter.get());
            }
        }
        started.addAll(metadata);
        // Fired only once every service has started. find with extra "" gives the IAndroidService
        // keyed under its define or its type name.
        find(IAndroidService.class, "").getLifeCycle().getOnApplicationCreate().fire();
    }

    /**
     * Unload hooks run in the order start built them. Then all three maps are emptied, so find
     * returns null until the next start.
     */
    public static synchronized void release() {
        for (ServiceProviderMetadata meta : started) {
            if (meta.onUnloadAction != null) {
                meta.onUnloadAction.call(meta.serviceGetter.get());
            }
        }
        started.clear();
        services.clear();
        defines.clear();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T find(Class<T> type, String extra) {
        // Looks up with an empty path, so the key comes from defines or the type name. For
        // example, if no define names ICompressHandler, extra gzip gives the key
        // com.dc.angry.api.interfaces.ICompressHandler#gzip. Returns null when nothing is stored
        // there.
        return (T) services.get(key("", type, extra));
    }

    /**
     * A name that ExternalApiMapper does not map gives null without any lookup.
     */
    public static Object findByName(String name, String extra) {
        Class<?> type = ExternalApiMapper.get(name);
        return type == null ? null : find(type, extra);
    }

    private static String key(String path, Type type, String extra) {
        // A non-empty path wins over both the define and the type name.
        return (path.isEmpty() ? defines.getOrDefault(type, type.getTypeName()) : path) + "#" + extra;
    }
}
