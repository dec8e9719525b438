/*
 * Holds the one await that waits for a result: pushing a new one fails the older with
 * makeException, and a result completes the waiting one once.
 */
package com.dc.angry.base.arch.manager;

import com.dc.angry.base.task.ITask;

public abstract class AbstractAwaitManager<T> {
    private ITask.IAwait<? super T> waiting;

    public abstract Throwable makeException();

    public synchronized void push(ITask.IAwait<? super T> await) {
        if (waiting != null) {
            waiting.reject(makeException());
        }
        waiting = await;
    }

    public void withSuccess(T value) {
        ITask.IAwait<? super T> await = take();
        if (await != null) {
            await.resolve(value);
        }
    }

    public void withError(Throwable error) {
        ITask.IAwait<? super T> await = take();
        if (await != null) {
            await.reject(error);
        }
    }

    private synchronized ITask.IAwait<? super T> take() {
        ITask.IAwait<? super T> await = waiting;
        waiting = null;
        return await;
    }
}
