/* Named in GenManager$api. */
package com.dc.angry.api.interfaces;

public interface ICompressHandler {
}
