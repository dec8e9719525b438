/* Customer service: FAQ and staff windows for a player, and their message counts. */
package com.dc.angry.api.service.external;

import com.dc.angry.base.arch.action.Action1;
import com.dc.angry.base.task.ITask;

import java.util.Map;

/**
 * A customer-service plug-in is among the managers that SdkStarter.start registers, and callers
 * reach the running service by type through SdkStarter.find.
 */
public interface ICustomerService {
    void showFAQs(CustomerInfo customerInfo, Map<String, Object> map);

    void showFAQ(CustomerInfo customerInfo, Map<String, Object> map);

    void showStaffWindow(CustomerInfo customerInfo, Map<String, Object> map);

    void showCustomerService(int type, CustomerInfo customerInfo, Map<String, Object> map);

    boolean isWindowShowing();

    /**
     * The count arrives later through the task's await. A caller that wants each change, rather
     * than one read, registers an Action1 through registerUnreadCountListener.
     */
    ITask<Integer> getUnreadMsgCount(CustomerInfo customerInfo);

    ITask<Integer> getReplyMessageCount(String s);

    void registerUnreadCountListener(Action1<Integer> action1);

    /**
     * A plain holder of the player's details, all strings, including vip and recharge. Every field
     * starts null and nothing here checks them, so callers fill what the window needs.
     */
    class CustomerInfo {
        public String language;
        public String title;
        public String roleName;
        public String roleId;
        public String serverId;
        public String serverName;
        public String showId;
        public String vip;
        public String uid;
        public String recharge;
    }
}
