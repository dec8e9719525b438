/* A service that another needs: where it is found, and the factory of its setter. */
package com.dc.angry.base.apt.meta;

import com.dc.angry.base.arch.action.Action1;

import java.lang.reflect.Type;
import java.util.function.Function;

public class ServiceFindingMetadata {
    public String path;
    public Type type;
    public String extra;
    public Function<Object, Action1> setterFactory;

    public static ServiceFindingMetadata create(String path, Type type, String extra, Function<Object, Action1> setterFactory) {
        ServiceFindingMetadata finding = new ServiceFindingMetadata();
        finding.path = path;
        finding.type = type;
        finding.extra = extra;
        finding.setterFactory = setterFactory;
        return finding;
    }
}
