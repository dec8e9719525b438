/* The package's inner side: the language the engine runs in. */
package com.dc.angry.api.service.internal;

public interface IPackageInnerService {
    String getEngineLanguage();
}
