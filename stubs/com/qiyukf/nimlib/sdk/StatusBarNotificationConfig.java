/* Stand-in (Qiyu SDK): notification settings, at their defaults. */
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
