/* A third-party SDK that the SDK starts; one per extra. */
package com.dc.angry.api.service.internal;

public interface IThirdSdkService {
}
