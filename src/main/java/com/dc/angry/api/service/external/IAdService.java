/* Named in GenManager$api. */
package com.dc.angry.api.service.external;

public interface IAdService {
}
