/* The Facebook monitor service; nothing calls a member of it yet. */
package com.dc.angry.plugin_lsm_facebook.monitor;

import com.dc.angry.base.apt.ano.ServiceProvider;

@ServiceProvider(IFacebookMonitor.class)
public class FacebookMonitorService implements IFacebookMonitor {
}
