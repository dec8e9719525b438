/* Stand-in (Qiyu SDK): the user, and the user data as JSON. */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
