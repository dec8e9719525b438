/*
 * Holds the AppsFlyer plugin settings: a dev key and a deep-link flag.
 */
package com.dc.angry.plugin_m_appsflyer.core;

public class Config {

    public String dev_key;
    public EntryData is_add_deep_link;

    public static class EntryData {
        public boolean is_add_deep_link;
    }

}
