/* Named in GenManager$api. */
package com.dc.angry.api.service.internal;

public interface IPluginService {
}
