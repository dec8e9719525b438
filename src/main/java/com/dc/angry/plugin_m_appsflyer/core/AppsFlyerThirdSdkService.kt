/*
 * Wires the AppsFlyer SDK into the host app's service lifecycle. onServiceLoad stores the config,
 * which onServiceStart's lifecycle subscriptions read later. On application create, it can
 * register a deep-link listener, and it always sets the SDK host and initialises the SDK with the
 * configured dev key and a conversion listener; both listeners only log. On protocol agreement, it
 * starts the SDK and sends a one-time install event, retrying every minute until a success is
 * recorded in preferences.
 */
package com.dc.angry.plugin_m_appsflyer.core

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.dc.angry.api.service.IServiceLifecycle
import com.dc.angry.api.service.external.IDeviceService
import com.dc.angry.api.service.internal.IAndroidService
import com.dc.angry.api.service.internal.IThirdSdkService
import com.dc.angry.base.apt.ano.ServiceProvider
import com.dc.angry.utils.common.UIHandler
import com.dc.angry.utils.log.Agl
import com.dc.angry.utils.sp.PreferManager
import java.util.Objects

/**
 * Registered as the IThirdSdkService implementation under the "appsflyer" extra.
 */
@ServiceProvider(value = IThirdSdkService::class, extra = "appsflyer")
class AppsFlyerThirdSdkService : IThirdSdkService, IServiceLifecycle<Config> {
    /**
     * Must be assigned before onServiceStart runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAndroidService: IAndroidService

    /**
     * Supplies the device id attached to the install event, so it must be set before protocol
     * agreement fires.
     */
    lateinit var mDeviceService: IDeviceService

    private lateinit var config: Config

    /**
     * The subscriptions made in onServiceStart read this config, so this call has to come first.
     */
    override fun onServiceLoad(config: Config) {
        this.config = config
    }

    override fun onServiceStart() {
        mAndroidService.lifeCycle.onApplicationCreate.subscribe {
            // A missing nested setting counts as false, and then no deep-link listener is
            // registered.
            val is_add_deep_link = config.is_add_deep_link?.is_add_deep_link ?: false
            if (is_add_deep_link) {
                val deepLinkListener: DeepLinkListener = object : DeepLinkListener {
                    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
                        when (deepLinkResult.status) {
                            DeepLinkResult.Status.FOUND -> {
                                Log.d("dcsdk", "Deep link found")
                            }
                            DeepLinkResult.Status.NOT_FOUND -> {
                                Log.d("dcsdk", "Deep link not found")
                            }
                            else -> {
                                val deepLinkError = deepLinkResult.error
                                Log.d(
                                    "dcsdk",
                                    "There was an error getting Deep Link data: $deepLinkError"
                                )
                                // Error statuses stop here; FOUND and NOT_FOUND both continue to
                                // the payload logging below.
                                return
                            }
                        }
                        val deepLinkObj = deepLinkResult.deepLink
                        try {
                            // The !! turns a null deep link into an exception that the catch turns
                            // into a log and return, so after the try block deepLinkObj is known
                            // to be non-null.
                            val deepLinkDetails = deepLinkObj!!.toString()
                            Log.d("dcsdk", "The DeepLink data is: $deepLinkDetails")
                        } catch (e: Exception) {
                            Log.d("dcsdk", "DeepLink data came back null")
                            return
                        }
                        if (deepLinkObj.isDeferred!!) {
                            Log.d("dcsdk", "This is a deferred deep link")
                        } else {
                            Log.d("dcsdk", "This is a direct deep link")
                        }
                    }
                }
                // The listener is subscribed before init below, within the same application-create
                // callback.
                AppsFlyerLib.getInstance().subscribeForDeepLink(deepLinkListener)
            }

            //1.初始化SDK，建议放在Application onCreate 中
            val conversionListener: AppsFlyerConversionListener =
                object : AppsFlyerConversionListener {
                    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                        // Every attribute is logged, whatever its status.
                        for (attrName in conversionData.keys) Log.d(
                            "dcsdk",
                            "Conversion attribute: $attrName = " + conversionData[attrName]
                        )
                        // Only the exact string "Non-organic" takes the first branch; any other
                        // status value is logged as organic.
                        val status =
                            Objects.requireNonNull(conversionData["af_status"]).toString()
                        if (status == "Non-organic") {
                            val is_first =
                                Objects.requireNonNull(conversionData["is_first_launch"])
                                    .toString()
                            // The value is compared by its string form, so a Boolean true and the
                            // string "true" both match.
                            if (is_first == "true") Log.d(
                                "dcsdk",
                                "Conversion: First Launch"
                            ) else Log.d(
                                "dcsdk", "Conversion: Not First Launch"
                            )
                        } else {
                            Log.d("dcsdk", "Conversion: This is an organic install.")
                        }
                    }

                    override fun onConversionDataFail(errorMsg: String) {
                        Log.d("dcsdk", "error getting conversion data: " + errorMsg)
                    }

                    override fun onAttributionFailure(errorMsg: String) {
                        Log.d("dcsdk", "error onAttributionFailure : " + errorMsg)
                    }

                    override fun onAppOpenAttribution(attributionData: Map<String?, String?>) {
                        Log.d("dcsdk", "onAppOpenAttribution: This is fake call.")
                    }
                }

                AppsFlyerLib.getInstance()
                    .setHost(
                        "",
                        "appsflyersdk.com"
                    )
                // Init only registers the dev key and listener; the SDK is not started until
                // protocol agreement.
                AppsFlyerLib.getInstance()
                    .init(
                        config.dev_key,
                        conversionListener,
                        mAndroidService.application
                    )
        }
        // Each emission both starts the SDK and runs the install-event check, which returns early
        // once the flag is set.
        mAndroidService.lifeCycle.onAgreeProtocol.subscribe {
            Agl.i("AppsFlyerThirdSdkService onServiceStart onAgreeProtocol()")
            AppsFlyerLib.getInstance().start(mAndroidService.application)
            appFirstInstallEvent()
        }
    }
    override fun onServiceUnload() {}

    /***
     * 首次安装记录
     */
    private fun appFirstInstallEvent() {
        // The flag defaults to false and becomes true only on a successful send, so an attempt
        // that fails or is interrupted is sent again on a later start.
        val isFirstOpen = PreferManager.get<Boolean>("af/is_first_open", false)
        if (isFirstOpen) {
            return
        }
        Agl.i("AppsFlyerThirdSdkService appFirstInstallEvent start")
        AppsFlyerLib.getInstance().logEvent(
            mAndroidService.context, "DC_app_installed",
            mapOf(
                "dc_device_id" to mDeviceService.dcDeviceId
            ),
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Agl.i("AppsFlyerThirdSdkService appFirstInstallEvent onSuccess")
                    // Setting the flag here, not before sending, is what makes the event repeat
                    // until the server accepts it.
                    PreferManager.set("af/is_first_open", true)
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    Agl.i(
                        "AppsFlyerThirdSdkService appFirstInstallEvent onError(code %d, errorMsg:%s);",
                        errorCode,
                        errorDesc
                    )
                    // After 60000 ms (one minute), the whole method runs again, including the flag
                    // check; each failure schedules one more attempt.
                    UIHandler.postDelay({
                        appFirstInstallEvent()
                    }, 60000L)
                }
            })
    }
}
