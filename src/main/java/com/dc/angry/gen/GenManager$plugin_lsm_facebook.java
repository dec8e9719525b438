/*
 * Registers one extra API name and supplies the plugin's five service providers, with no type
 * definitions. The static block maps "FacebookMonitor" once at class initialization, and
 * getServiceProviders builds new provider instances on every call.
 */
package com.dc.angry.gen;

import com.dc.angry.base.apt.api.IGenManager;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.global.ExternalApiMapper;
import com.dc.angry.plugin_lsm_facebook.core.Provider$com$dc$angry$plugin_lsm_facebook$core$FacebookThirdSdkService;
import com.dc.angry.plugin_lsm_facebook.login.Provider$com$dc$angry$plugin_lsm_facebook$login$FacebookLoginService;
import com.dc.angry.plugin_lsm_facebook.login.Provider$com$dc$angry$plugin_lsm_facebook$login$FacebookSocialLoginService;
import com.dc.angry.plugin_lsm_facebook.monitor.Provider$com$dc$angry$plugin_lsm_facebook$monitor$FacebookMonitorService;
import com.dc.angry.plugin_lsm_facebook.share.Provider$com$dc$angry$plugin_lsm_facebook$share$FacebookShareService;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class GenManager$plugin_lsm_facebook implements IGenManager
{
    static {
        // The mapped interface comes from the plugin's own monitor package rather than the shared
        // api package, so its name is registered only once this class is initialized.
        ExternalApiMapper.map("FacebookMonitor",com.dc.angry.plugin_lsm_facebook.monitor.IFacebookMonitor.class);
    }
    @Override
    public Map<Type, String> getServiceDefines() {
        return new HashMap<>();
    }
    /**
     * The two login providers and the share, monitor and core providers are created anew on each
     * call and returned in source order.
     */
    public IGenProvider[] getServiceProviders() {
        return new IGenProvider[]{
                new Provider$com$dc$angry$plugin_lsm_facebook$login$FacebookSocialLoginService(),
                new Provider$com$dc$angry$plugin_lsm_facebook$core$FacebookThirdSdkService(),
                new Provider$com$dc$angry$plugin_lsm_facebook$monitor$FacebookMonitorService(),
                new Provider$com$dc$angry$plugin_lsm_facebook$login$FacebookLoginService(),
                new Provider$com$dc$angry$plugin_lsm_facebook$share$FacebookShareService(),
                };
    }
}
