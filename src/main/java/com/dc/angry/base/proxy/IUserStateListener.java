/* Hears of a user's state changing. */
package com.dc.angry.base.proxy;

public interface IUserStateListener {
}
