/*
 * The task: completed once, it tells its value or error to each waiter, at once to late ones.
 * hookMap runs a hook on this task's value that completes the next task.
 */
package com.dc.angry.base.task;

import com.dc.angry.base.arch.action.Action1;
import com.dc.angry.base.arch.action.Action2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the task and its completer; finish keeps only the first resolve or reject.
 */
public class Tasker<T> implements ITask<T>, ITask.IAwait<T> {
    private final List<Runnable> waiters = new ArrayList<>();
    private boolean done;
    private T value;
    private Throwable error;

    public static <T> Tasker<T> success(T value) {
        Tasker<T> task = new Tasker<>();
        task.resolve(value);
        return task;
    }

    public static Tasker<Void> empty() {
        // An already-resolved task, so a hookMap on it runs its hook at once.
        // BaseThirdLoginService.login starts the social login this way.
        return success(null);
    }

    /**
     * An error in this task passes straight to next. On success the hook gets the value and next,
     * and must resolve or reject next itself, or next never completes.
     */
    public <R> Tasker<R> hookMap(Action2<T, IAwait<R>> hook) {
        Tasker<R> next = new Tasker<>();
        await(value -> hook.call(value, next), next::reject);
        return next;
    }

    @SuppressWarnings("unchecked")
    public <R> ITask<R> toTask() {
        // Returns this same object, cast to ITask<R>. BaseThirdLoginService calls it on the Tasker
        // that hookMap built, whose type already fits.
        return (ITask<R>) this;
    }

    @Override
    public void resolve(T value) {
        finish(value, null);
    }

    @Override
    public void reject(Throwable error) {
        finish(null, error);
    }

    private synchronized void finish(T value, Throwable error) {
        if (!done) {
            done = true;
            this.value = value;
            this.error = error;
            tell();
        }
    }

    /**
     * Copies the waiters and clears them before running any, so each waiter runs at most once,
     * even if a waiter adds another.
     */
    private void tell() {
        List<Runnable> told = new ArrayList<>(waiters);
        waiters.clear();
        told.forEach(Runnable::run);
    }

    @Override
    public synchronized void await(Action1<T> onSuccess, Action1<Throwable> onError) {
        waiters.add(() -> {
            if (error == null) {
                onSuccess.call(value);
            } else {
                onError.call(error);
            }
        });
        // A waiter that arrives after completion runs at once, on the caller's thread.
        if (done) {
            tell();
        }
    }
}
