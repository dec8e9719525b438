/* An inner service with no members yet. */
package com.dc.angry.inner.service.external;

import com.dc.angry.api.service.external.IEngineLogService;

public class EngineLogService implements IEngineLogService {
}
