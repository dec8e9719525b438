/* The package: the engine language, which is the device's language. */
package com.dc.angry.inner.service.external;

import com.dc.angry.api.service.external.IPackageService;
import com.dc.angry.api.service.internal.IPackageInnerService;

import java.util.Locale;

public class PackageService implements IPackageService, IPackageInnerService {
    @Override
    public String getEngineLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
