/* Login settings: whether third-party logins run in social login mode. */
package com.dc.angry.api.service.helper;

public interface ILoginHelper {
    boolean isSocialLoginMode();
}
