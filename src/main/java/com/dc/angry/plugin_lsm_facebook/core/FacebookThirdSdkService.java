/*
 * Starts the Facebook SDK: on application create it sets the configured app id and client token
 * and initialises the SDK, so that login can run.
 */
package com.dc.angry.plugin_lsm_facebook.core;

import com.dc.angry.api.service.IServiceLifecycle;
import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.api.service.internal.IThirdSdkService;
import com.dc.angry.base.apt.ano.ServiceProvider;
import com.facebook.FacebookSdk;

@ServiceProvider(value = IThirdSdkService.class, extra = "facebook")
public class FacebookThirdSdkService implements IThirdSdkService, IServiceLifecycle<FacebookThirdSdkService.Config> {

    IAndroidService mAndroidService;

    private Config config;

    @Override
    public void onServiceLoad(Config config) {
        this.config = config;
    }

    @Override
    public void onServiceStart() {
        mAndroidService.getLifeCycle().getOnApplicationCreate().subscribe(() -> {
            FacebookSdk.setApplicationId(config.app_id);
            FacebookSdk.setClientToken(config.client_token);
            FacebookSdk.sdkInitialize(mAndroidService.getApplication());
        });
    }

    @Override
    public void onServiceUnload() {
    }

    public static class Config {
        public String app_id;
        public String client_token;
    }
}
