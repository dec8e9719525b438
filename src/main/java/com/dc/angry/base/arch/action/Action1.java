/* An action with one argument. */
package com.dc.angry.base.arch.action;

public interface Action1<T> {
    void call(T t);
}
