/* Builds one instance on first request and gives that instance ever after. */
package com.dc.angry.base.global;

import java.util.function.Supplier;

public class InstanceProvider<T> {
    private final Supplier<T> creator;
    private T instance;

    public InstanceProvider(Supplier<T> creator) {
        this.creator = creator;
    }

    public synchronized T getSingleTon() {
        if (instance == null) {
            instance = creator.get();
        }
        return instance;
    }
}
