/* A result that comes later, a value or an error, read through await; IAwait completes it. */
package com.dc.angry.base.task;

import com.dc.angry.base.arch.action.Action1;

public interface ITask<T> {
    void await(Action1<T> onSuccess, Action1<Throwable> onError);

    interface IAwait<T> {
        void resolve(T value);

        void reject(Throwable error);
    }
}
