/* Stand-in (AppsFlyer SDK): hears the deep link. */
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult deepLinkResult);
}
