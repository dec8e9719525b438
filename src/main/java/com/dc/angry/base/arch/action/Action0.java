/* An action with no argument. */
package com.dc.angry.base.arch.action;

public interface Action0 {
    void call();
}
