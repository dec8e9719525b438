/* The image loader handed to Unicorn, over Universal Image Loader; the SDK calls no member of it. */
package com.dc.angry.plugin_servant_qiyu_overseas;

import com.qiyukf.unicorn.api.UnicornImageLoader;

public class UILImageLoader implements UnicornImageLoader {
}
