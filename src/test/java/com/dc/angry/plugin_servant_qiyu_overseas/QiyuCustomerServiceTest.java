/* Qiyu customer service's windows and counts, as the start wires it. */
package com.dc.angry.plugin_servant_qiyu_overseas;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dc.angry.SdkTest;
import com.dc.angry.api.service.external.ICustomerService;
import com.dc.angry.api.service.external.ICustomerService.CustomerInfo;
import com.dc.angry.api.service.external.IDeviceService;
import com.dc.angry.base.SdkStarter;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class QiyuCustomerServiceTest extends SdkTest {
    private ICustomerService customer() {
        return SdkStarter.find(ICustomerService.class, "");
    }

    private Intent window() {
        // The stub opens its window as an activity whose intent carries the consultation, so the
        // next started activity is the window.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void faqOpensTheWindowWithLanguageUserInfoAndSource() {
        CustomerInfo info = new CustomerInfo();
        info.title = "Help";
        // A quote and a backslash, to check the user data stays valid JSON and gives the name back
        // unchanged.
        info.roleName = "a\"b\\c";
        info.vip = "3";
        customer().showFAQ(info, null);
        Intent window = window();
        String deviceId = SdkStarter.find(IDeviceService.class, "").getDcDeviceId();
        JSONArray data = JSON.parseArray(window.getStringExtra("userData"));
        // The default "en" is also written back into the caller's info.
        assertEquals("en", info.language);
        assertEquals("en", window.getStringExtra("language"));
        assertEquals("Help", window.getStringExtra("title"));
        assertEquals(deviceId, window.getStringExtra("userId"));
        // In the user data, entry 3 holds the role name and entry 11 the device id, which also
        // serves as the userId.
        assertEquals("a\"b\\c", data.getJSONObject(3).getString("value"));
        assertEquals(deviceId, data.getJSONObject(11).getString("value"));
        // Text "3" becomes 3; the robot id comes out as 7.
        assertEquals(3, window.getIntExtra("vipLevel", -1));
        assertEquals(7, window.getLongExtra("robotId", -1));
    }

    @Test
    public void staffWindowMapsTheLanguageAndTakesNoVipFromText() {
        CustomerInfo info = new CustomerInfo();
        info.language = "zh";
        info.vip = "V3";
        customer().showStaffWindow(info, Collections.singletonMap("k", "v"));
        Intent window = window();
        // "zh" maps to "zh_CN"; "V3" is not a number, so the vip level is 0.
        assertEquals("zh_CN", window.getStringExtra("language"));
        assertEquals(0, window.getIntExtra("vipLevel", -1));
        // Null info and a null map still open a window, in the default "en".
        customer().showStaffWindow(null, null);
        assertEquals("en", window().getStringExtra("language"));
    }

    @Test
    public void unreadCountGoesToTheNewestListener() throws Exception {
        List<Integer> older = new ArrayList<>();
        List<Integer> newer = new ArrayList<>();
        customer().registerUnreadCountListener(older::add);
        // Registering again replaces the older listener, which hears nothing.
        customer().registerUnreadCountListener(newer::add);
        // Adds one unread message in the stub, which notifies its listeners.
        Unicorn.receiveStaffMessage();
        assertEquals(Collections.emptyList(), older);
        assertEquals(Collections.singletonList(1), newer);
        assertEquals(1, result(customer().getUnreadMsgCount(null)));
        // The unread count is 1; the reply count gives -1.
        assertEquals(-1, result(customer().getReplyMessageCount("")));
    }
}
