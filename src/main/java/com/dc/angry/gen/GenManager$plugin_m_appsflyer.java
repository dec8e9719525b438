/* The AppsFlyer plug-in's registry: its one provider, with no type definitions. */
package com.dc.angry.gen;

import com.dc.angry.base.apt.api.IGenManager;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.plugin_m_appsflyer.core.Provider$com$dc$angry$plugin_m_appsflyer$core$AppsFlyerThirdSdkService;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * SdkStarter.start makes one of these among its five managers. The empty defines map adds no path,
 * so this provider's service is keyed by its type name unless another manager defines that type.
 */
public class GenManager$plugin_m_appsflyer implements IGenManager
{
    @Override
    public Map<Type, String> getServiceDefines() {
        return new HashMap<>();
    }
    /**
     * Builds a new array on each call. SdkStarter calls init on each provider once per start.
     */
    public IGenProvider[] getServiceProviders() {
        return new IGenProvider[]{
                new Provider$com$dc$angry$plugin_m_appsflyer$core$AppsFlyerThirdSdkService(),
                };
    }
}
