/* Login settings: social login mode is the config asset's social_login_mode flag, off when absent. */
package com.dc.angry.inner.service.helper;

import com.dc.angry.api.service.IServiceLifecycle;
import com.dc.angry.api.service.helper.ILoginHelper;

public class LoginHelper implements ILoginHelper, IServiceLifecycle<Boolean> {
    private boolean socialLoginMode;

    @Override
    public void onServiceLoad(Boolean config) {
        socialLoginMode = Boolean.TRUE.equals(config);
    }

    @Override
    public void onServiceStart() {
    }

    @Override
    public void onServiceUnload() {
    }

    @Override
    public boolean isSocialLoginMode() {
        return socialLoginMode;
    }
}
