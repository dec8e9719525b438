/* Stand-in (AppsFlyer SDK): a deep link's data. */
package com.appsflyer.deeplink;

import android.net.Uri;

public class DeepLink {
    private final Uri data;
    private final boolean deferred;

    public DeepLink(Uri data, boolean deferred) {
        this.data = data;
        this.deferred = deferred;
    }

    /**
     * Never null here; AppsFlyer's may return null.
     */
    public Boolean isDeferred() {
        return deferred;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
