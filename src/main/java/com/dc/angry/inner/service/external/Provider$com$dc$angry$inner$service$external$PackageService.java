/* Provides PackageService as the IPackageService and the IPackageInnerService. */
package com.dc.angry.inner.service.external;

import com.dc.angry.api.service.external.IPackageService;
import com.dc.angry.api.service.internal.IPackageInnerService;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

/**
 * Describes PackageService under two interfaces, IPackageService and IPackageInnerService, as a
 * two-entry metadata array without lifecycle actions or findings.
 */
public class Provider$com$dc$angry$inner$service$external$PackageService implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        // Both entries' getters go to this one InstanceProvider's getSingleTon, so the two
        // interfaces are served through the same provider rather than one each.
        InstanceProvider<PackageService> instanceProvider = new InstanceProvider<>(PackageService::new);
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = IPackageService.class;
                serviceGetter = instanceProvider::getSingleTon;
            }
        }, new ServiceProviderMetadata() {
            {
                serviceType = IPackageInnerService.class;
                serviceGetter = instanceProvider::getSingleTon;
            }
        }};
    }
}
