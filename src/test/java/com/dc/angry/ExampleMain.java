/*
 * The README's example, the host app's part under Robolectric: start, open an activity, agree to
 * the protocol, log in with Facebook (playing the login screen's answer), open the FAQ window.
 */
package com.dc.angry;

import android.app.Activity;
import android.content.Intent;

import com.dc.angry.api.service.external.ICustomerService;
import com.dc.angry.api.service.external.IDeviceService;
import com.dc.angry.api.service.external.ILoginService;
import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.base.SdkStarter;
import com.dc.angry.utils.sp.PreferManager;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExampleMain {
    @Test
    public void run() throws Exception {
        // Starts the SDK on Robolectric's application, before anything is looked up.
        SdkStarter.start(RuntimeEnvironment.getApplication());
        // The host's activity: the Facebook login starts its screen from it, and shadowOf reads
        // the started activities back.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IAndroidService.LifeCycle lifeCycle = SdkStarter.find(IAndroidService.class, "").getLifeCycle();
        // Fired twice, as a host may; the AppsFlyer install event is still logged once, as
        // AppsFlyerThirdSdkServiceTest checks.
        lifeCycle.getOnAgreeProtocol().fire();
        lifeCycle.getOnAgreeProtocol().fire();
        // ShadowLog keeps what went to android.util.Log, so the Agl lines can be printed here.
        ShadowLog.getLogsForTag("Agl").forEach(log -> System.out.println("log: " + log.msg));
        System.out.println("af/is_first_open = " + PreferManager.get("af/is_first_open", false));
        // An unknown name prints null rather than throwing.
        for (String name : new String[]{"DeviceService", "CustomerService", "FacebookMonitor", "NoSuchService"}) {
            System.out.println(name + " -> " + SdkStarter.findByName(name, ""));
        }
        System.out.println("LoginService facebook -> " + SdkStarter.findByName("LoginService", "facebook"));
        System.out.println("device id: " + ((IDeviceService) SdkStarter.findByName("DeviceService", "")).getDcDeviceId());

        ((ILoginService) SdkStarter.findByName("LoginService", "facebook")).login(activity).await(info -> System.out.println(
                "login: " + info.sender + " " + info.serviceProvider + " " + info.channel + " " + info.userId + " " + info.token), System.out::println);
        // The login's answer is played by hand: the started screen's intent carries the request,
        // whose application id the token takes.
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        LoginClient.Request request = screen.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("example-token", request.getApplicationId(), "10001", Collections.singleton("public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null, null);
        Intent answer = new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token));
        // The answer goes into the SDK through the lifecycle, with request code 64206 as
        // FacebookLoginTest uses, not through the activity.
        lifeCycle.getOnActivityResult().fire(new IAndroidService.ActivityResult(64206, Activity.RESULT_OK, answer));
        // Up to 25 rounds of idling the main looper with 100 ms sleeps, about 2.5 s, so work the
        // login posts to the main looper runs and the result prints before the FAQ step.
        for (int i = 0; i < 25; i++, Thread.sleep(100)) {
            shadowOf(activity.getMainLooper()).idle();
        }

        ICustomerService.CustomerInfo info = new ICustomerService.CustomerInfo();
        info.title = "Help";
        // Text "3" becomes vip level 3 in the window, as QiyuCustomerServiceTest checks.
        info.vip = "3";
        ((ICustomerService) SdkStarter.findByName("CustomerService", "")).showFAQ(info, null);
        // The FAQ window is a started activity; its extras hold the consultation.
        System.out.println("FAQ window: " + shadowOf(activity).getNextStartedActivity().getExtras());
        // Ends the run as SdkTest does after each test.
        SdkStarter.release();
    }
}
