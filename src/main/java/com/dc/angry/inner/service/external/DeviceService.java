/* The device's SDK id: made once, then kept in the preferences. */
package com.dc.angry.inner.service.external;

import com.dc.angry.api.service.external.IDeviceService;
import com.dc.angry.utils.sp.PreferManager;

import java.util.UUID;

public class DeviceService implements IDeviceService {
    @Override
    public synchronized String getDcDeviceId() {
        String id = PreferManager.get("dc/device_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            PreferManager.set("dc/device_id", id);
        }
        return id;
    }
}
