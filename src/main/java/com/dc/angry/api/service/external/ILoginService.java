/* An account login: the task gives what the account step needs from a third-party login. */
package com.dc.angry.api.service.external;

import android.app.Activity;

import com.dc.angry.base.task.ITask;

public interface ILoginService {
    ITask<ThirdLoginInfo> login(Activity activity);

    class ThirdLoginInfo {
        public final String sender;
        public final String serviceProvider;
        public final String channel;
        public final String userId;
        public final String token;

        public ThirdLoginInfo(String sender, String serviceProvider, String channel, String userId, String token) {
            this.sender = sender;
            this.serviceProvider = serviceProvider;
            this.channel = channel;
            this.userId = userId;
            this.token = token;
        }
    }
}
