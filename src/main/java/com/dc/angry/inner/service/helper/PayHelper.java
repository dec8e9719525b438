/* An inner service with no members yet. */
package com.dc.angry.inner.service.helper;

import com.dc.angry.api.service.helper.IPayHelper;

public class PayHelper implements IPayHelper {
}
