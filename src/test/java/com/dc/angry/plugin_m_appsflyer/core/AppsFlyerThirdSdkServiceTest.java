/* AppsFlyer on application create and protocol agreement, as the start wires it. */
package com.dc.angry.plugin_m_appsflyer.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dc.angry.SdkTest;
import com.dc.angry.api.service.internal.IThirdSdkService;
import com.dc.angry.base.SdkStarter;
import com.dc.angry.utils.sp.PreferManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class AppsFlyerThirdSdkServiceTest extends SdkTest {
    /**
     * Counts log lines under the tag whose message contains the text.
     */
    private static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    /**
     * Hands the service a new config and fires application create, so later agreements run with
     * it; an empty dev key makes the stub's logEvent fail.
     */
    private void reload(String devKey, boolean deepLink) {
        Config config = new Config();
        config.dev_key = devKey;
        config.is_add_deep_link = new Config.EntryData();
        config.is_add_deep_link.is_add_deep_link = deepLink;
        ((AppsFlyerThirdSdkService) SdkStarter.find(IThirdSdkService.class, "appsflyer")).onServiceLoad(config);
        lifeCycle.getOnApplicationCreate().fire();
    }

    @Test
    public void installEventIsSentOnceAndTheFlagKept() {
        lifeCycle.getOnAgreeProtocol().fire();
        // The second agreement sends nothing, as the count of one shows.
        lifeCycle.getOnAgreeProtocol().fire();
        assertEquals(1, logged("Agl", "appFirstInstallEvent onSuccess"));
        assertTrue(PreferManager.get("af/is_first_open", false));
    }

    @Test
    public void failedEventKeepsNoFlagAndIsSentAgainAMinuteLater() {
        reload("", false);
        lifeCycle.getOnAgreeProtocol().fire();
        assertFalse(PreferManager.get("af/is_first_open", false));
        // At 59 s only the first attempt has started; the retry comes at 60 s.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals(1, logged("Agl", "appFirstInstallEvent start"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, logged("Agl", "appFirstInstallEvent start"));
    }

    @Test
    public void deepLinkListenerOnlyWhenConfigured() {
        lifeCycle.getOnAgreeProtocol().fire();
        // The default config logs no deep link at all.
        assertEquals(0, logged("dcsdk", "Deep link"));
        reload("example-dev-key", true);
        // Launched with ACTION_VIEW data; the stub's lifecycle callback keeps the first created
        // activity's data, and start hands it over as a link that is not deferred, which the
        // service logs as direct.
        Robolectric.buildActivity(Activity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("game://open"))).setup();
        lifeCycle.getOnAgreeProtocol().fire();
        assertEquals(1, logged("dcsdk", "This is a direct deep link"));
    }
}
