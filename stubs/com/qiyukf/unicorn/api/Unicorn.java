/*
 * Stand-in for the Qiyu (Unicorn) SDK, not served; its server is not rebuilt. The window is an
 * activity whose intent carries the consultation; staff messages (receiveStaffMessage) count as
 * unread until it opens.
 */
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Unicorn {
    private static final List<UnreadCountChangeListener> listeners = new CopyOnWriteArrayList<>();
    private static String language;
    private static String country;
    private static YSFUserInfo userInfo;
    private static int unreadCount;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        // Only checks the key; the Qiyu SDK sets itself up with the options and loader here.
        return appKey != null;
    }

    public static void setLocalLanguage(String language, String country) {
        Unicorn.language = language;
        Unicorn.country = country;
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
        Unicorn.userInfo = userInfo;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        context.startActivity(new Intent(context, ServiceActivity.class)
                .putExtra("title", title)
                .putExtra("vipLevel", source.vipLevel)
                .putExtra("robotId", source.robotId)
                .putExtra("groupId", source.groupId)
                .putExtra("language", language)
                .putExtra("country", country)
                .putExtra("userId", userInfo.userId)
                .putExtra("userData", userInfo.data));
        setUnreadCount(0);
    }

    public static int getUnreadCount() {
        return unreadCount;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            listeners.add(listener);
        } else {
            listeners.remove(listener);
        }
    }

    public static void receiveStaffMessage() {
        setUnreadCount(unreadCount + 1);
    }

    private static void setUnreadCount(int count) {
        if (count != unreadCount) {
            unreadCount = count;
            for (UnreadCountChangeListener listener : listeners) {
                listener.onUnreadCountChange(count);
            }
        }
    }

    public static class ServiceActivity extends Activity {
    }
}
