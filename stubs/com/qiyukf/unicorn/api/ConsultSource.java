/* Stand-in (Qiyu SDK): a consultation's source and whom it goes to. */
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String title;
    public int vipLevel;
    public long robotId;
    public long groupId;

    public ConsultSource(String uri, String title, String custom) {
        this.title = title;
    }
}
