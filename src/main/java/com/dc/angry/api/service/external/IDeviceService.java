/* The device: the SDK's own id for it. */
package com.dc.angry.api.service.external;

public interface IDeviceService {
    String getDcDeviceId();
}
