/* Provides GzipCompressHandler as the ICompressHandler. */
package com.dc.angry.inner.data.compress;

import com.dc.angry.api.interfaces.ICompressHandler;
import com.dc.angry.base.apt.api.IGenProvider;
import com.dc.angry.base.apt.meta.ServiceProviderMetadata;
import com.dc.angry.base.global.InstanceProvider;

public class Provider$com$dc$angry$inner$data$compress$GzipCompressHandler implements IGenProvider {

    @Override
    public ServiceProviderMetadata[] init() {
        // One metadata with the default empty path, so SdkStarter keys it as ICompressHandler's
        // define or type name plus "#gzip". find(ICompressHandler.class, "gzip") returns it.
        return new ServiceProviderMetadata[]{new ServiceProviderMetadata() {
            {
                serviceType = ICompressHandler.class;
                extra = "gzip";
                // The getter holds a single InstanceProvider, so every pass of the start gets the
                // same handler, built on the first call.
                serviceGetter = new InstanceProvider<>(GzipCompressHandler::new)::getSingleTon;
            }
        }};
    }
}
