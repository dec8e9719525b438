/*
 * What the start injects for a needed service: a proxy that finds the running service on each
 * call. revertService gives the service behind a proxy (null when none runs), or the object itself.
 */
package com.dc.angry.api.service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.Supplier;

public class ServiceFinderProxy implements InvocationHandler {
    private final Supplier<Object> finder;

    private ServiceFinderProxy(Supplier<Object> finder) {
        this.finder = finder;
    }

    public static Object create(Class<?> type, Supplier<Object> finder) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new ServiceFinderProxy(finder));
    }

    public static Object revertService(Object service) {
        if (Proxy.isProxyClass(service.getClass())) {
            return ((ServiceFinderProxy) Proxy.getInvocationHandler(service)).finder.get();
        }
        return service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(finder.get(), args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
