/*
 * Runs Facebook sign-in and resolves a task with a channel, user id and access token. login clears
 * any current session, registers the callback manager once, pushes the task's await into an await
 * manager, then starts the read-permission login. The callback manager only reaches the callback
 * when activity results are passed to onActivityResult. On success, a profile request and a
 * two-second timer race, and the first to finish completes the await. Cancel and errors complete
 * it with social exceptions instead.
 */
package com.dc.angry.plugin_lsm_facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dc.angry.api.interfaces.ISocialLifecycle;
import com.dc.angry.api.service.external.ISocialLoginService;
import com.dc.angry.api.service.helper.ILoginHelper;
import com.dc.angry.base.apt.ano.ServiceProvider;
import com.dc.angry.base.arch.action.Action0;
import com.dc.angry.base.arch.manager.AbstractAwaitManager;
import com.dc.angry.base.proxy.IUserStateListener;
import com.dc.angry.base.task.ITask;
import com.dc.angry.base.task.Tasker;
import com.dc.angry.utils.time.SingleThread;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

@ServiceProvider(value = ISocialLoginService.class,
        extra = "facebook")
public class FacebookSocialLoginService implements ISocialLoginService, ISocialLifecycle {

    /**
     * Created on the first login only, so onActivityResult ignores any results that arrive before
     * then.
     */
    private CallbackManager mLoginCallbackManager;
    /**
     * Holds the last successful result, written by whichever completion path wins.
     */
    private UidAndToken loginInfo;

    @Override
    public UidAndToken getLoginInfo() {
        return this.loginInfo;
    }

    ILoginHelper mLoginHelper;

    /**
     * Holds the awaits pushed by login and completes them through withSuccess or withError;
     * makeException builds a SOCIAL_ERROR exception with code 808003.
     */
    private final AbstractAwaitManager<UidAndToken> mLoginAwaitManager = new AbstractAwaitManager<UidAndToken>() {
        @Override
        public Throwable makeException() {
            return SocialExFactory.SOCIAL_ERROR.create(808003);
        }
    };

    private final FacebookCallback<LoginResult> mLoginCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            handleLoginResult(loginResult);
        }

        public void handleLoginResult(final LoginResult loginResult) {
            // Shared by the profile callback and the timeout so that only the first one completes
            // the await. For example, a response at 1.2 s sets it, and the timer firing at 2 s
            // then returns at once.
            final AtomicBoolean finished = new AtomicBoolean(false);
            AccessToken accessToken = loginResult.getAccessToken();
            String userId = accessToken.getUserId();
            // The channel value depends on whether the login helper reports social login mode.
            String channel = mLoginHelper.isSocialLoginMode() ? "101" : "501";
            final Bundle bundle = new Bundle();
            final UidAndToken uidAndToken = new UidAndToken(channel, userId, accessToken.getToken());
            bundle.putString("fields", "name,id,email");
            GraphRequest request = new GraphRequest(
                    accessToken,
                    "/me",
                    bundle,
                    HttpMethod.GET,
                    response -> handleGraphResponse(finished, uidAndToken, response)
            );

            // The request runs asynchronously, so the timer below starts right away rather than
            // after the response.
            request.executeAsync();
            // Finish with the bare token if the profile request takes too long
            SingleThread.INSTANCE
                    .asyncWait(
                            2 * 1000L,
                            () -> finishWithToken(finished, uidAndToken)
                    );

        }

        private void handleGraphResponse(
                AtomicBoolean finished,
                UidAndToken uidAndToken,
                GraphResponse response
        ) {
            JSONObject object = response.getJSONObject();
            if (!finished.compareAndSet(false, true))
                return;
            // A response with no JSON body still completes successfully with the bare token.
            if (object == null)
                mLoginAwaitManager.withSuccess(loginInfo = uidAndToken);
            else {
                try {
                    // If the field is missing, JSONException is thrown and the catch still
                    // completes successfully, without setting user info.
                    String email = object.getString("email");
                    uidAndToken.getUserInfo().setUserEmail(email);
                    mLoginAwaitManager.withSuccess(loginInfo = uidAndToken);
                } catch (JSONException e) {
                    mLoginAwaitManager.withSuccess(loginInfo = uidAndToken);
                    e.printStackTrace();
                }
            }
        }

        // Timeout path: it completes with the token alone unless the profile response has already
        // finished.
        private void finishWithToken(AtomicBoolean finished, UidAndToken uidAndToken) {
            if (!finished.compareAndSet(false, true))
                return;
            mLoginAwaitManager.withSuccess(loginInfo = uidAndToken);
        }

        @Override
        public void onCancel() {
            mLoginAwaitManager.withError(
                    SocialExFactory.SOCIAL_CANCEL.create()
            );
        }

        @Override
        public void onError(FacebookException e) {
            // Authorization failures log out any current session and carry code 808004; all other
            // errors carry no code.
            if (e instanceof FacebookAuthorizationException) {
                if (AccessToken.getCurrentAccessToken() != null && LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }
                mLoginAwaitManager.withError(
                        SocialExFactory.SOCIAL_ERROR.create(
                                e,
                                808004,
                                e.getMessage()
                        )
                );
            } else {
                mLoginAwaitManager.withError(
                        SocialExFactory.SOCIAL_ERROR.create(
                                e,
                                null,
                                e.getMessage()
                        )
                );
            }
        }
    };

    /**
     * Registration happens only once, because the field stays non-null after the first call.
     */
    private void checkLoginManagerValid() {
        if (mLoginCallbackManager == null) {
            mLoginCallbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(mLoginCallbackManager, mLoginCallback);
        }
    }

    @Override
    public ITask<UidAndToken> login(Activity activity) {
        // Logging out first clears any current session before the login flow starts.
        LoginManager.getInstance().logOut();
        List<String> permissions = new ArrayList<>();
        permissions.add("public_profile");
        permissions.add("email");
        permissions.add("user_friends");
        // The await is pushed before the login starts, so the callback always finds a pending
        // await to complete.
        return Tasker.empty()
                .hookMap((aVoid, await) -> {
                    checkLoginManagerValid();
                    mLoginAwaitManager.push(await);
                    LoginManager.getInstance().logInWithReadPermissions(activity, permissions);

                }).toTask();
    }

    @Override
    public void logout(Activity activity) {
        // Logout revokes the app's permissions with DELETE on /me/permissions and then refreshes
        // the token, ignoring both outcomes. It does nothing when there is no current token.
        if (AccessToken.getCurrentAccessToken() != null) {
            GraphRequest request = GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(), "/me/permissions", response -> AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
                public void OnTokenRefreshed(AccessToken accessToken) {

                }

                public void OnTokenRefreshFailed(FacebookException exception) {

                }
            }));
            request.setHttpMethod(HttpMethod.DELETE);
            request.executeAsync();
        }
    }

    @Override
    public boolean isTourist() {
        return false;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results that arrive before the first login has created the callback manager are dropped.
        if (mLoginCallbackManager != null) {
            mLoginCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Action0 registerUserStateListener(IUserStateListener listener) {
        // The listener is not stored, and the returned unregister action does nothing.
        return () -> {
        };
    }
}
