/* An inner service with no members yet. */
package com.dc.angry.inner.service.helper;

public class EventDaoHelper {
}
