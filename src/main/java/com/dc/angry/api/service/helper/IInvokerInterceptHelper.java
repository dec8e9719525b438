/* Named in GenManager$api. */
package com.dc.angry.api.service.helper;

public interface IInvokerInterceptHelper {
}
