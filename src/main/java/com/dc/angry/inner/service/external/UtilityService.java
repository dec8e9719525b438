/* An inner service with no members yet. */
package com.dc.angry.inner.service.external;

import com.dc.angry.api.service.external.IUtilityService;

public class UtilityService implements IUtilityService {
}
