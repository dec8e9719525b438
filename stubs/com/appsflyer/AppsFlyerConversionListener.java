/* Stand-in (AppsFlyer SDK): hears the install's attribution. */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMsg);

    void onAttributionFailure(String errorMsg);

    void onAppOpenAttribution(Map<String, String> attributionData);
}
