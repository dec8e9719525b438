/*
 * Ties short service names to API interface classes and declares which interface types go under
 * which string keys, for a manager that contributes definitions but no implementations. The static
 * block runs once, when the JVM initializes the class, and passes each name with its interface to
 * ExternalApiMapper.map before any instance method can be called. getServiceDefines then returns a
 * newly built map of five types, and getServiceProviders returns an empty array, so this manager
 * supplies no implementation of its own.
 */
package com.dc.angry.gen;

import com.dc.angry.base.apt.api.IGenManager;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.global.ExternalApiMapper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements IGenManager by declarations alone; it holds no fields, so separate instances behave
 * alike apart from the shared static registration.
 */
public class GenManager$api implements IGenManager
{
    static {
        // Registration happens only through class initialization. Creating an instance or calling
        // a static member triggers it, but loading the class reflectively without initializing it
        // does not. The calls then run in source order, one per name.
        ExternalApiMapper.map("AppsFlyer",com.dc.angry.api.service.external.IAppsFlyer.class);
        ExternalApiMapper.map("TrackingIO",com.dc.angry.api.service.external.ITrackingIO.class);
        ExternalApiMapper.map("CustomerService",com.dc.angry.api.service.external.ICustomerService.class);
        ExternalApiMapper.map("BigDataMonitorService",com.dc.angry.api.service.external.IBigDataMonitorService.class);
        ExternalApiMapper.map("PayService",com.dc.angry.api.service.external.IPayService.class);
        // LogService, SocialPayService and DeleteAccountService map to interfaces from the
        // internal package, while the other names map to external ones. The key passed is only the
        // plain name string, so the package does not appear in it.
        ExternalApiMapper.map("LogService",com.dc.angry.api.service.internal.ILogService.class);
        ExternalApiMapper.map("AdGDPRService",com.dc.angry.api.service.external.IAdGDPRService.class);
        ExternalApiMapper.map("PermissionManageService",com.dc.angry.api.service.external.IPermissionManageService.class);
        ExternalApiMapper.map("EngineLogService",com.dc.angry.api.service.external.IEngineLogService.class);
        ExternalApiMapper.map("SocialPayService",com.dc.angry.api.service.internal.ISocialPayService.class);
        ExternalApiMapper.map("InPut",com.dc.angry.api.service.external.IInPut.class);
        ExternalApiMapper.map("DeviceService",com.dc.angry.api.service.external.IDeviceService.class);
        ExternalApiMapper.map("PackageService",com.dc.angry.api.service.external.IPackageService.class);
        ExternalApiMapper.map("RangersMonitor",com.dc.angry.api.service.external.IRangersMonitor.class);
        ExternalApiMapper.map("PlayFab",com.dc.angry.api.service.external.IPlayFab.class);
        ExternalApiMapper.map("PushService",com.dc.angry.api.service.external.IPushService.class);
        ExternalApiMapper.map("NotifyService",com.dc.angry.api.service.external.INotifyService.class);
        ExternalApiMapper.map("NetworkDiagnosisService",com.dc.angry.api.service.external.INetworkDiagnosisService.class);
        ExternalApiMapper.map("DeleteAccountService",com.dc.angry.api.service.internal.IDeleteAccountService.class);
        ExternalApiMapper.map("ChannelService",com.dc.angry.api.service.external.IChannelService.class);
        ExternalApiMapper.map("LocalPushService",com.dc.angry.api.service.external.ILocalPushService.class);
        ExternalApiMapper.map("YouMe",com.dc.angry.api.service.external.IYouMe.class);
        ExternalApiMapper.map("CrashService",com.dc.angry.api.service.external.ICrashService.class);
        ExternalApiMapper.map("OppoExtraService",com.dc.angry.api.service.external.IOppoExtraService.class);
        ExternalApiMapper.map("WebViewService",com.dc.angry.api.service.external.IWebViewService.class);
        ExternalApiMapper.map("DeepLinkService",com.dc.angry.api.service.external.IDeepLinkService.class);
        ExternalApiMapper.map("TranslateService",com.dc.angry.api.service.external.ITranslateService.class);
        ExternalApiMapper.map("SplashService",com.dc.angry.api.service.external.ISplashService.class);
        ExternalApiMapper.map("NetService",com.dc.angry.api.service.external.INetService.class);
        ExternalApiMapper.map("AuthenticateService",com.dc.angry.api.service.external.IAuthenticateService.class);
        ExternalApiMapper.map("AdManagerService",com.dc.angry.api.service.external.IAdManagerService.class);
        ExternalApiMapper.map("ProtocolService",com.dc.angry.api.service.external.IProtocolService.class);
        ExternalApiMapper.map("Gme",com.dc.angry.api.service.external.IGme.class);
        ExternalApiMapper.map("AccountService",com.dc.angry.api.service.external.IAccountService.class);
        ExternalApiMapper.map("GatewayService",com.dc.angry.api.service.external.IGatewayService.class);
        ExternalApiMapper.map("CloudStorageService",com.dc.angry.api.service.external.ICloudStorageService.class);
        ExternalApiMapper.map("VerificateService",com.dc.angry.api.service.external.IVerificateService.class);
        ExternalApiMapper.map("EventService",com.dc.angry.api.service.external.IEventService.class);
        ExternalApiMapper.map("ObbService",com.dc.angry.api.service.external.IObbService.class);
        ExternalApiMapper.map("UtilityService",com.dc.angry.api.service.external.IUtilityService.class);
        ExternalApiMapper.map("MsaMdidService",com.dc.angry.api.service.external.IMsaMdidService.class);
        ExternalApiMapper.map("AdService",com.dc.angry.api.service.external.IAdService.class);
        ExternalApiMapper.map("ShareService",com.dc.angry.api.service.external.IShareService.class);
        ExternalApiMapper.map("LoginService",com.dc.angry.api.service.external.ILoginService.class);
        ExternalApiMapper.map("DcMonitor",com.dc.angry.api.service.external.IDcMonitor.class);
        ExternalApiMapper.map("GameGatewayService",com.dc.angry.api.service.external.IGameGatewayService.class);
        ExternalApiMapper.map("DCShareService",com.dc.angry.api.service.external.IDCShareService.class);
        ExternalApiMapper.map("Firebase",com.dc.angry.api.service.external.IFirebase.class);
        ExternalApiMapper.map("UpdateService",com.dc.angry.api.service.external.IUpdateService.class);
        ExternalApiMapper.map("Cafe",com.dc.angry.api.service.external.ICafe.class);
        ExternalApiMapper.map("DevicePushService",com.dc.angry.api.service.external.IDevicePushService.class);
        ExternalApiMapper.map("SocialLoginService",com.dc.angry.api.service.external.ISocialLoginService.class);
    }
    /**
     * Each call builds a fresh HashMap, so a caller may add or remove entries without affecting
     * later calls or other callers.
     */
    @Override
    public Map<Type, String> getServiceDefines() {
        Map<Type, String> defines = new HashMap<>();
        // The keys are the Class objects themselves, so lookups match on the exact interface type.
        // IPluginService is given the value "_" rather than a path-like string such as the helper
        // entries below.
        defines.put(com.dc.angry.api.service.internal.IPluginService.class,"_");
        defines.put(com.dc.angry.api.service.helper.ILoginHelper.class, "helper/login");
        defines.put(com.dc.angry.api.service.helper.IPayHelper.class, "helper/pay");
        defines.put(com.dc.angry.api.service.helper.IInvokerInterceptHelper.class, "helper/invoker");
        // ICompressHandler comes from the interfaces package rather than a service package and is
        // filed under "net". Two puts with the same class would leave only the last value.
        defines.put(com.dc.angry.api.interfaces.ICompressHandler.class, "net");
        return defines;
    }
    /**
     * Returns a new empty array on each call, so a caller iterating it sees zero providers from
     * this manager.
     */
    public IGenProvider[] getServiceProviders() {
        return new IGenProvider[]{
                };
    }
}
