/* The Facebook share service; nothing calls a member of it yet. */
package com.dc.angry.plugin_lsm_facebook.share;

import com.dc.angry.api.service.external.IShareService;
import com.dc.angry.base.apt.ano.ServiceProvider;

@ServiceProvider(value = IShareService.class, extra = "facebook")
public class FacebookShareService implements IShareService {
}
