/*
 * Supplies this module's implementations as a list of provider objects and declares no interface
 * types of its own. Nothing is shared between calls. getServiceDefines returns a new empty
 * HashMap, and getServiceProviders constructs twenty new provider instances each time it runs, so
 * callers own whatever they receive.
 */
package com.dc.angry.gen;

import com.dc.angry.base.apt.api.IGenManager;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.inner.data.compress.Provider$com$dc$angry$inner$data$compress$GzipCompressHandler;
import com.dc.angry.inner.data.compress.Provider$com$dc$angry$inner$data$compress$NoneCompressHandler;
import com.dc.angry.inner.data.compress.Provider$com$dc$angry$inner$data$compress$ZstdCompressHandler;
import com.dc.angry.inner.service.external.Provider$com$dc$angry$inner$service$external$AccountService;
import com.dc.angry.inner.service.external.Provider$com$dc$angry$inner$service$external$DeviceService;
import com.dc.angry.inner.service.external.Provider$com$dc$angry$inner$service$external$EngineLogService;
import com.dc.angry.inner.service.external.Provider$com$dc$angry$inner$service$external$EventService;
import com.dc.angry.inner.service.external.Provider$com$dc$angry$inner$service$external$NotifyService;
import com.dc.angry.inner.service.external.Provider$com$dc$angry$inner$service$external$PackageService;
import com.dc.angry.inner.service.external.Provider$com$dc$angry$inner$service$external$UtilityService;
import com.dc.angry.inner.service.helper.Provider$com$dc$angry$inner$service$helper$EventDaoHelper;
import com.dc.angry.inner.service.helper.Provider$com$dc$angry$inner$service$helper$LoginHelper;
import com.dc.angry.inner.service.helper.Provider$com$dc$angry$inner$service$helper$MigrateDataHelper;
import com.dc.angry.inner.service.helper.Provider$com$dc$angry$inner$service$helper$PayHelper;
import com.dc.angry.inner.service.internal.Provider$com$dc$angry$inner$service$internal$AndroidService;
import com.dc.angry.inner.service.internal.Provider$com$dc$angry$inner$service$internal$BackendLogService;
import com.dc.angry.inner.service.internal.Provider$com$dc$angry$inner$service$internal$DCEventManagerService;
import com.dc.angry.inner.service.internal.Provider$com$dc$angry$inner$service$internal$DataProcessorServiceImpl;
import com.dc.angry.inner.service.internal.Provider$com$dc$angry$inner$service$internal$GameInfoCacheService;
import com.dc.angry.inner.service.internal.Provider$com$dc$angry$inner$service$internal$UserService;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the api manager, this class has no static block, so initializing it registers no names;
 * it only answers the two IGenManager calls.
 */
public class GenManager$inner implements IGenManager {
    /**
     * The empty map is newly allocated rather than shared, so a caller that fills it in does not
     * change what the next call returns.
     */
    public Map<Type, String> getServiceDefines() {
        return new HashMap<>();
    }
    /**
     * Every call creates fresh provider objects, so calling it twice yields two arrays with
     * distinct instances, and any state a provider holds is not carried across calls. The array
     * keeps the entries in source order, mixing helper, external, internal and data.compress
     * providers. Nothing here sorts or groups them, so a consumer sees exactly this sequence.
     */
    public IGenProvider[] getServiceProviders() {
        // Three entries, the None, Zstd and Gzip handlers, come from the data.compress package,
        // the only package in this list outside the service packages.
        return new IGenProvider[]{
                new Provider$com$dc$angry$inner$service$helper$PayHelper(),
                new Provider$com$dc$angry$inner$service$external$EventService(),
                new Provider$com$dc$angry$inner$data$compress$NoneCompressHandler(),
                new Provider$com$dc$angry$inner$service$internal$GameInfoCacheService(),
                new Provider$com$dc$angry$inner$service$internal$UserService(),
                new Provider$com$dc$angry$inner$service$helper$LoginHelper(),
                new Provider$com$dc$angry$inner$service$internal$DataProcessorServiceImpl(),
                new Provider$com$dc$angry$inner$service$helper$MigrateDataHelper(),
                new Provider$com$dc$angry$inner$service$internal$BackendLogService(),
                new Provider$com$dc$angry$inner$service$external$AccountService(),
                new Provider$com$dc$angry$inner$service$external$EngineLogService(),
                new Provider$com$dc$angry$inner$service$external$DeviceService(),
                new Provider$com$dc$angry$inner$service$internal$DCEventManagerService(),
                new Provider$com$dc$angry$inner$service$external$UtilityService(),
                new Provider$com$dc$angry$inner$service$external$PackageService(),
                new Provider$com$dc$angry$inner$data$compress$ZstdCompressHandler(),
                new Provider$com$dc$angry$inner$data$compress$GzipCompressHandler(),
                new Provider$com$dc$angry$inner$service$internal$AndroidService(),
                new Provider$com$dc$angry$inner$service$helper$EventDaoHelper(),
                new Provider$com$dc$angry$inner$service$external$NotifyService(),
        };
    }
}
