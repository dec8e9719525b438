/* When a service is built: JUST, at the start. */
package com.dc.angry.base.global;

public enum InitialType {
    JUST
}
