/* Stand-in (Qiyu SDK): the loader the SDK's window would load images with. */
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
