/* Facebook login through the account and social services, as the start wires them. */
package com.dc.angry.plugin_lsm_facebook.login;

import android.content.Intent;

import com.dc.angry.SdkTest;
import com.dc.angry.api.service.external.ILoginService;
import com.dc.angry.api.service.external.ISocialLoginService;
import com.dc.angry.api.service.helper.ILoginHelper;
import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.base.SdkStarter;
import com.dc.angry.base.task.ITask;
import com.dc.angry.inner.service.helper.LoginHelper;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Arrays;
import java.util.Collections;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static com.dc.angry.api.service.external.ISocialLoginService.SocialExFactory.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FacebookLoginTest extends SdkTest {
    /**
     * Takes the next activity started for result, the Facebook login screen, and reads its
     * request; if no screen was started the shadow gives null and this throws.
     */
    private LoginClient.Request request() {
        return shadowOf(activity).getNextStartedActivityForResult().intent
                .getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
    }

    /**
     * The answer goes through the SDK's lifecycle with request code 64206; a null result sends no
     * data intent at all.
     */
    private void answer(int resultCode, LoginClient.Result result) {
        Intent data = result == null ? null : new Intent().putExtra("com.facebook.LoginFragment:Result", result);
        lifeCycle.getOnActivityResult().fire(new IAndroidService.ActivityResult(64206, resultCode, data));
    }

    /**
     * Token "token-1" for user "uid-1", the values the tests expect back.
     */
    private void answerToken() {
        LoginClient.Request request = request();
        answer(RESULT_OK, LoginClient.Result.createTokenResult(request, new AccessToken("token-1", request.getApplicationId(), "uid-1",
                Collections.singleton("public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null, null)));
    }

    /**
     * result gives the error too, since both outcomes share one reference; a task that succeeded
     * fails the cast here instead. Kind and code are compared as one list so a mismatch shows
     * both.
     */
    private static void assertFails(ITask<?> task, ISocialLoginService.SocialExFactory kind, Integer code) throws Exception {
        ISocialLoginService.SocialException e = (ISocialLoginService.SocialException) result(task);
        assertEquals(Arrays.asList(kind, code), Arrays.asList(e.kind, e.code));
    }

    @Test
    public void accountLoginGivesSenderProviderChannelUidAndToken() throws Exception {
        // login starts the screen before answerToken looks for it.
        ITask<ILoginService.ThirdLoginInfo> task = ((ILoginService) SdkStarter.findByName("LoginService", "facebook")).login(activity);
        answerToken();
        ILoginService.ThirdLoginInfo info = (ILoginService.ThirdLoginInfo) result(task);
        // Account login: sender "FACEBOOK", provider "facebook", channel "501", then the token's
        // uid and token.
        assertEquals(Arrays.asList("FACEBOOK", "facebook", "501", "uid-1", "token-1"),
                Arrays.asList(info.sender, info.serviceProvider, info.channel, info.userId, info.token));
    }

    @Test
    public void socialLoginModeGivesChannel101AndTheProfileEmail() throws Exception {
        // Every https connection answers 200 with a fixed profile holding an email; other
        // protocols give null, which leaves their default handler. The JVM lets this factory be
        // set only once; a second call throws an Error.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            protected URLConnection openConnection(URL url) {
                return new HttpURLConnection(url) {
                    { responseCode = 200; }
                    public void connect() {}
                    public void disconnect() {}
                    public boolean usingProxy() { return false; }
                    public InputStream getInputStream() {
                        return new ByteArrayInputStream("{\"id\":\"uid-1\",\"name\":\"Ann\",\"email\":\"ann@example.com\"}".getBytes());
                    }
                };
            }
        });
        ((LoginHelper) SdkStarter.find(ILoginHelper.class, "")).onServiceLoad(true);
        // After the helper is loaded with true, this login's result carries channel "101" and the
        // profile's email, where the account login gave "501".
        ITask<?> task = SdkStarter.find(ISocialLoginService.class, "facebook").login(activity);
        answerToken();
        ISocialLoginService.UidAndToken info = (ISocialLoginService.UidAndToken) result(task);
        assertEquals(Arrays.asList("101", "ann@example.com"), Arrays.asList(info.channel, info.getUserInfo().userEmail));
    }

    @Test
    public void cancelErrorsAndASecondLoginFailTheWaitingLogin() throws Exception {
        ISocialLoginService social = SdkStarter.find(ISocialLoginService.class, "facebook");
        // An answer with no login waiting comes first; the next login must not take it as its own.
        answer(RESULT_OK, null);
        ITask<?> task = social.login(activity);
        // A canceled screen gives SOCIAL_CANCEL with no code.
        answer(RESULT_CANCELED, null);
        assertFails(task, SOCIAL_CANCEL, null);
        task = social.login(activity);
        // An error result from the screen gives SOCIAL_ERROR with code 808004.
        answer(RESULT_OK, LoginClient.Result.createErrorResult(request(), "denied", "denied"));
        assertFails(task, SOCIAL_ERROR, 808004);
        task = social.login(activity);
        // RESULT_OK with no data gives SOCIAL_ERROR with no code.
        answer(RESULT_OK, null);
        assertFails(task, SOCIAL_ERROR, null);
        task = social.login(activity);
        // A second login while the first waits fails the first with 808003.
        social.login(activity);
        assertFails(task, SOCIAL_ERROR, 808003);
    }
}
