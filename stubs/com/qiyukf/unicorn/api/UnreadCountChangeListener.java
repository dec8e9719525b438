/* Stand-in (Qiyu SDK): hears the unread count change. */
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
