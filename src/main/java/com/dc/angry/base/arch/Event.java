/*
 * A lifecycle event: each time it fires, its subscribers are called in order. Plain carries no
 * value.
 */
package com.dc.angry.base.arch;

import com.dc.angry.base.arch.action.Action0;
import com.dc.angry.base.arch.action.Action1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Event<T> {
    private final List<Action1<T>> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Action1<T> subscriber) {
        subscribers.add(subscriber);
    }

    public void fire(T value) {
        for (Action1<T> subscriber : subscribers) {
            subscriber.call(value);
        }
    }

    public static class Plain {
        private final Event<Void> event = new Event<>();

        public void subscribe(Action0 subscriber) {
            event.subscribe(value -> subscriber.call());
        }

        public void fire() {
            event.fire(null);
        }
    }
}
