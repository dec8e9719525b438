/*
 * An account login through a social login service: the social login's channel, user id and token,
 * with the subclass's sender and service provider.
 */
package com.dc.angry.abstraction.impl.login;

import android.app.Activity;

import com.dc.angry.api.service.external.ILoginService;
import com.dc.angry.api.service.external.ISocialLoginService;
import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.base.task.ITask;
import com.dc.angry.base.task.Tasker;

public abstract class BaseThirdLoginService implements ILoginService {
    public IAndroidService mAndroidService;

    public abstract ISocialLoginService getSocialLoginService();

    protected abstract String getSender();

    protected abstract String getServiceProvider();

    @Override
    public ITask<ThirdLoginInfo> login(Activity activity) {
        return Tasker.empty()
                .hookMap((aVoid, await) -> getSocialLoginService().login(activity).await(
                        info -> await.resolve(new ThirdLoginInfo(getSender(), getServiceProvider(), info.channel, info.userId, info.token)),
                        await::reject))
                .toTask();
    }
}
