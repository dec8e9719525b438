/* An inner service with no members yet. */
package com.dc.angry.inner.data.compress;

import com.dc.angry.api.interfaces.ICompressHandler;

public class ZstdCompressHandler implements ICompressHandler {
}
