/* An inner service with no members yet. */
package com.dc.angry.inner.service.internal;

import com.dc.angry.api.service.internal.ILogService;

public class BackendLogService implements ILogService {
}
