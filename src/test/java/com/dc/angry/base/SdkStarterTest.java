/* The start, the lookup by name and extra, the finder proxy and the kept device id. */
package com.dc.angry.base;

import com.dc.angry.SdkTest;
import com.dc.angry.api.service.ServiceFinderProxy;
import com.dc.angry.api.service.external.IDeviceService;
import com.dc.angry.api.service.external.IShareService;
import com.dc.angry.api.service.internal.IPackageInnerService;
import com.dc.angry.api.service.internal.IThirdSdkService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.dc.angry.base.SdkStarter.find;
import static com.dc.angry.base.SdkStarter.findByName;
import static org.junit.Assert.*;

public class SdkStarterTest extends SdkTest {
    @Test
    public void servicesOfEveryGenManagerAreFoundByNameOrTypeAndExtra() {
        for (String name : new String[]{"DeviceService", "CustomerService", "FacebookMonitor"}) {
            assertNotNull(name, findByName(name, ""));
        }
        // LoginService is found only with the "facebook" extra; the empty extra gives null, as
        // does a name that isn't running, such as PayService.
        assertEquals("FacebookLoginService", findByName("LoginService", "facebook").getClass().getSimpleName());
        assertEquals("AppsFlyerThirdSdkService", find(IThirdSdkService.class, "appsflyer").getClass().getSimpleName());
        assertEquals("FacebookThirdSdkService", find(IThirdSdkService.class, "facebook").getClass().getSimpleName());
        assertNotNull(find(IShareService.class, "facebook"));
        // Finding by name and by type give the same instance.
        assertSame(findByName("PackageService", ""), find(IPackageInnerService.class, ""));
        assertNull(findByName("LoginService", ""));
        assertNull(findByName("PayService", ""));
        assertNull(findByName("NoSuchService", ""));
    }

    @Test
    public void proxyCallsTheRunningServiceAndRevertsToItOrNull() {
        IDeviceService device = find(IDeviceService.class, "");
        // The proxy holds a supplier, not the service: calls and revertService go through it, so
        // after release the proxy reverts to null while a plain service reverts to itself.
        Object proxy = ServiceFinderProxy.create(IDeviceService.class, () -> find(IDeviceService.class, ""));
        assertEquals(device.getDcDeviceId(), ((IDeviceService) proxy).getDcDeviceId());
        assertSame(device, ServiceFinderProxy.revertService(proxy));
        assertSame(device, ServiceFinderProxy.revertService(device));
        // The @After release then runs on a released SDK, which must not throw.
        SdkStarter.release();
        assertNull(ServiceFinderProxy.revertService(proxy));
    }

    @Test
    public void deviceIdIsMadeOnceAndKeptAcrossStarts() {
        // Released and started again on the same application, the device id comes back the same,
        // so it is kept, not made anew at each start.
        String id = find(IDeviceService.class, "").getDcDeviceId();
        SdkStarter.release();
        SdkStarter.start(RuntimeEnvironment.getApplication());
        assertEquals(id, find(IDeviceService.class, "").getDcDeviceId());
    }
}
