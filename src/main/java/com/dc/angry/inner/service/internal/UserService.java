/* An inner service with no members yet. */
package com.dc.angry.inner.service.internal;

public class UserService {
}
