/* The Facebook monitor's API, named FacebookMonitor; nothing calls a member of it yet. */
package com.dc.angry.plugin_lsm_facebook.monitor;

public interface IFacebookMonitor {
}
