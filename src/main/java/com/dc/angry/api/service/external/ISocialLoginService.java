/*
 * A social network's login: the login task gives its channel, user id and token. SocialExFactory
 * makes the errors it fails with, each carrying its kind and code.
 */
package com.dc.angry.api.service.external;

import android.app.Activity;

import com.dc.angry.base.arch.action.Action0;
import com.dc.angry.base.proxy.IUserStateListener;
import com.dc.angry.base.task.ITask;

public interface ISocialLoginService {
    UidAndToken getLoginInfo();

    ITask<UidAndToken> login(Activity activity);

    void logout(Activity activity);

    boolean isTourist();

    Action0 registerUserStateListener(IUserStateListener listener);

    /**
     * The fields are final and set only by the constructor. BaseThirdLoginService copies channel,
     * userId and token from this into a ThirdLoginInfo once the login task resolves.
     */
    class UidAndToken {
        public final String channel;
        public final String userId;
        public final String token;
        /**
         * Built with the holder and never replaced, so getUserInfo returns the same UserInfo each
         * time, and callers fill it through setUserEmail.
         */
        private final UserInfo userInfo = new UserInfo();

        public UidAndToken(String channel, String userId, String token) {
            this.channel = channel;
            this.userId = userId;
            this.token = token;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }
    }

    class UserInfo {
        public String userEmail;

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }
    }

    /**
     * Each constant builds SocialException values tagged with itself. The one-argument create uses
     * the constant's name as the message and no cause, so SOCIAL_CANCEL.create(3) gives kind
     * SOCIAL_CANCEL, code 3 and message "SOCIAL_CANCEL". The no-argument create does the same with
     * a null code.
     */
    enum SocialExFactory {
        SOCIAL_ERROR, SOCIAL_CANCEL;

        public SocialException create() {
            return create(null);
        }

        public SocialException create(Integer code) {
            return create(null, code, name());
        }

        public SocialException create(Throwable cause, Integer code, String message) {
            return new SocialException(this, code, message, cause);
        }
    }

    class SocialException extends RuntimeException {
        public final SocialExFactory kind;
        public final Integer code;

        /**
         * Package-private, so code outside this package gets one only through
         * SocialExFactory.create.
         */
        SocialException(SocialExFactory kind, Integer code, String message, Throwable cause) {
            super(message, cause);
            this.kind = kind;
            this.code = code;
        }
    }
}
