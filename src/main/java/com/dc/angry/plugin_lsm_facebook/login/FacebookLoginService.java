/*
 * Registers the "facebook" login service on top of the shared third-party login base, reporting
 * its sender and provider names and handing out the social login service held in a field. When the
 * service starts, it subscribes to the Android lifecycle's activity-result stream and passes each
 * result tuple to that social service. This lets the Facebook callback manager see the login
 * responses that come back through the host activity.
 */
package com.dc.angry.plugin_lsm_facebook.login;

import com.dc.angry.abstraction.impl.login.BaseThirdLoginService;
import com.dc.angry.api.interfaces.ISocialLifecycle;
import com.dc.angry.api.service.IServiceLifecycle;
import com.dc.angry.api.service.ServiceFinderProxy;
import com.dc.angry.api.service.external.ILoginService;
import com.dc.angry.api.service.external.ISocialLoginService;
import com.dc.angry.base.apt.ano.ServiceProvider;

@ServiceProvider(value = ILoginService.class,
        extra = "facebook")
public class FacebookLoginService extends BaseThirdLoginService implements IServiceLifecycle<Object> {

    ISocialLoginService mFacebookSocialLoginService;

    @Override
    public ISocialLoginService getSocialLoginService() {
        return mFacebookSocialLoginService;
    }

    @Override
    protected String getSender() {
        return "FACEBOOK";
    }

    @Override
    protected String getServiceProvider() {
        return "facebook";
    }

    @Override
    public void onServiceLoad(Object o) {

    }

    @Override
    public void onServiceStart() {
        mAndroidService.getLifeCycle().getOnActivityResult()
                .subscribe(tuple -> {
                    // revertService unwraps the proxied service so the cast reaches the real
                    // object; when it yields null, the result is dropped.
                    ISocialLifecycle lifecycle = (ISocialLifecycle) ServiceFinderProxy.revertService(mFacebookSocialLoginService);
                    if (lifecycle != null) {
                        lifecycle.onActivityResult(mAndroidService.getActivity(),
                                tuple.getItem1(),
                                tuple.getItem2(),
                                tuple.getItem3());
                    }
                });
    }

    @Override
    public void onServiceUnload() {

    }

}
