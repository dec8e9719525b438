/* One service as its provider describes it; each lifecycle hook may be left null. */
package com.dc.angry.base.apt.meta;

import com.dc.angry.base.arch.action.Action1;
import com.dc.angry.base.arch.action.Action2;
import com.dc.angry.base.config.IConfigManager;
import com.dc.angry.base.global.InitialType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * SdkStarter.start calls serviceGetter in each of its passes, so the providers shown give it
 * InstanceProvider's getSingleTon, which returns one instance every time.
 */
public class ServiceProviderMetadata {
    /**
     * With the empty defaults for path and extra, the key is the type's define or name followed by
     * "#".
     */
    public String path = "";
    public Type serviceType;
    public String extra = "";
    public Supplier<Object> serviceGetter;
    public InitialType initialType = InitialType.JUST;
    public List<ServiceFindingMetadata> serviceFindings = new ArrayList<>();
    public Action2<Object, IConfigManager> onLoadAction;
    public Action1<Object> onStartAction;
    public Action1<Object> onUnloadAction;
}
