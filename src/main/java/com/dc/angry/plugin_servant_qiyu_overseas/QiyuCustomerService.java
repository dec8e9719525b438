/*
 * Provides customer service through the Unicorn SDK. Load stores the config (app key, robot id,
 * group id). Start waits for application creation, then initialises the SDK and the image loader
 * and reads a language map from qiyu_config.json in assets. FAQ (type 1) and staff (type 2)
 * requests share one path: fill defaults, set the SDK language from the map, send a JSON user-info
 * string, and open the service activity. Showing must wait until application creation, because the
 * language map is null before then.
 */
package com.dc.angry.plugin_servant_qiyu_overseas;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONCreator;
import com.alibaba.fastjson.annotation.JSONField;
import com.dc.angry.api.service.IServiceLifecycle;
import com.dc.angry.api.service.external.ICustomerService;
import com.dc.angry.api.service.external.IDeviceService;
import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.api.service.internal.IPackageInnerService;
import com.dc.angry.base.apt.ano.ServiceProvider;
import com.dc.angry.base.arch.action.Action1;
import com.dc.angry.base.task.ITask;
import com.dc.angry.base.task.Tasker;
import com.dc.angry.utils.common.DeviceUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.HashMap;
import java.util.Map;

@ServiceProvider(
        ICustomerService.class
)
class QiyuCustomerService implements IServiceLifecycle<QiyuCustomerService.Config>, ICustomerService {

    /**
     * Language-code map read from assets; it stays null until the application-create callback has
     * run.
     */
    JSONObject config_qiyu = null;
    private Config config;

    // UnreadCount:
    Action1<Integer> action = null;
    private UnreadCountChangeListener unreadListener;

    @Override
    public void onServiceLoad(Config config) {
        this.config = config;
    }

    @Override
    public void onServiceUnload() {

    }

    IAndroidService androidService;

    IDeviceService deviceService;

    /**
     * Builds SDK options with a default notification config and a UI customisation; the
     * orientation value is passed through as is.
     */
    private YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.uiCustomization = new UICustomization();
        options.uiCustomization.screenOrientation = 2;
        return options;
    }

    @Override
    public void onServiceStart() {
        // Initialisation waits for application creation, because it needs the Application
        // instance.
        androidService.getLifeCycle().getOnApplicationCreate().subscribe(() -> {
            Unicorn.init(
                    androidService.getApplication(),
                    config.appKey,
                    options(),
                    new UILImageLoader()
            );
            ImageLoader.getInstance().init(
                    ImageLoaderConfiguration.createDefault(
                            androidService.getApplication()
                    )
            );

            config_qiyu = JSONObject.parseObject(DeviceUtil.readAssets(androidService.getApplication(), "qiyu_config.json"));
        });
    }

    IPackageInnerService mPackageInnerService;

    @Override
    public void showFAQs(CustomerInfo customerInfo, Map<String, Object> map) {
    }

    @Override
    public void showFAQ(CustomerInfo customerInfo, Map<String, Object> map) {
        showCustomerService(1, customerInfo, map);
    }

    @Override
    public void showStaffWindow(CustomerInfo customerInfo, Map<String, Object> map) {
        showCustomerService(2, customerInfo, map);
    }

    // Escapes a value for use inside a JSON string literal
    private static String escapeJson(Object value) {
        // Backslashes are replaced first, so the ones added before quotes are not doubled again.
        // For example, a"b\c becomes a\"b\\c, and null becomes the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    @Override
    public void showCustomerService(int type, CustomerInfo customerInfo, Map<String, Object> map) {
        // Null arguments are replaced so that the field reads and map.toString below work. A
        // default language is written back into the caller's object.
        if(customerInfo == null) customerInfo = new CustomerInfo();
        if(map == null) map = new HashMap<>();

        if(TextUtils.isEmpty(customerInfo.language)){
            customerInfo.language = mPackageInnerService.getEngineLanguage();
        }

        // The language code is looked up in the asset map, and the country comes from the device
        // locale; a code missing from the map passes null.
        Unicorn.setLocalLanguage(
                config_qiyu.getString(customerInfo.language),
                androidService.getApplication().getResources().getConfiguration().locale.getCountry());
        YSFUserInfo userInfo = new YSFUserInfo();
        // The SDK user id is set only when the device id is non-empty.
        if(!TextUtils.isEmpty(deviceService.getDcDeviceId()))
        userInfo.userId = deviceService.getDcDeviceId();
        // Fixed entries come first. Every appended entry ends with a comma except the last, which
        // closes the array.
        userInfo.data = "[{\"key\":\"real_name\", \"value\":\"\"},{\"key\":\"mobile_phone\", \"hidden\":true},{\"key\":\"email\", \"hidden\":true},";
        userInfo.data += "{\"index\":0, \"key\":\"roleName\", \"label\":\"角色名\", \"value\":\"" + escapeJson(customerInfo.roleName) + "\"},";
        userInfo.data += "{\"index\":1, \"key\":\"roleId\", \"label\":\"角色ID\", \"value\":\"" + escapeJson(customerInfo.roleId) + "\"},";
        userInfo.data += "{\"index\":2, \"key\":\"serverId\", \"label\":\"服务器ID\", \"value\":\"" + escapeJson(customerInfo.serverId) + "\"},";
        userInfo.data += "{\"index\":3, \"key\":\"serverName\", \"label\":\"服务器名称\", \"value\":\"" + escapeJson(customerInfo.serverName) + "\"},";
        userInfo.data += "{\"index\":4, \"key\":\"showId\", \"label\":\"展示ID\", \"value\":\"" + escapeJson(customerInfo.showId) + "\"},";
        userInfo.data += "{\"index\":5, \"key\":\"vip\", \"label\":\"VIP等级\", \"value\":\"" + escapeJson(customerInfo.vip) + "\"},";
        userInfo.data += "{\"index\":6, \"key\":\"uid\", \"label\":\"UID\", \"value\":\"" + escapeJson(customerInfo.uid) + "\"},";
        userInfo.data += "{\"index\":7, \"key\":\"recharge\", \"label\":\"充值金额\", \"value\":\"" + escapeJson(customerInfo.recharge) + "\"},";
        userInfo.data += "{\"index\":8, \"key\":\"deviceId\", \"label\":\"设备号\", \"value\":\"" + escapeJson(deviceService.getDcDeviceId()) + "\"},";
        userInfo.data += "{\"index\":9, \"key\":\"extra\", \"label\":\"额外字段\", \"value\":\"" + escapeJson(map.toString()) + "\"}]";
        Unicorn.setUserInfo(userInfo);
        // A vip value that is null or not numeric fails to parse and stays 0; for example, "V3"
        // gives 0.
        int vip = 0;
        try{
            vip = Integer.parseInt(customerInfo.vip);
        }catch (Exception e){e.printStackTrace();}

        ConsultSource source = new ConsultSource("", customerInfo.title, "");
        source.vipLevel = vip;
        // A zero id is treated as not configured and left unset on the source.
        if (config.robotId != 0)
            source.robotId = config.robotId;
        if (config.groupId != 0)
            source.groupId = config.groupId;
        Unicorn.openServiceActivity(
                androidService.getActivity(),
                customerInfo.title,
                source
        );
    }

    @Override
    public boolean isWindowShowing() {
        return false;
    }

    @Override
    public ITask<Integer> getUnreadMsgCount(CustomerInfo customerInfo) {
        // The task resolves immediately with the count the SDK currently reports.
        return Tasker.success(Unicorn.getUnreadCount());
    }

    @Override
    public ITask<Integer> getReplyMessageCount(String s) {
        // Always resolves to -1.
        return Tasker.success(-1);
    }

    @Override
    public void registerUnreadCountListener(Action1<Integer> action1) {
        // Only the latest action is kept. The first call adds the one SDK listener, which reads
        // the field when a count arrives, so it forwards to the newest action.
        action = action1;
        if (unreadListener == null)
            Unicorn.addUnreadCountChangeListener(unreadListener = count -> {
                Action1<Integer> listener = action;
                if (listener != null)
                    listener.call(count);
            }, true);
    }

    static class Config {

        private final String appKey;
        private final int robotId;
        private final int groupId;

        @JSONCreator
        Config(@JSONField(name = "appKey") String appKey,
               @JSONField(name = "robotId") int robotId,
               @JSONField(name = "groupId") int groupId) {
            this.appKey = appKey;
            this.robotId = robotId;
            this.groupId = groupId;
        }
    }

}
