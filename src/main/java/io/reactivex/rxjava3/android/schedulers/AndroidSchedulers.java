/*
 * Exposes one main-thread Scheduler. It is set once, when the class loads, from
 * MainSchedulerCallable, which returns MainHolder.DEFAULT, a HandlerScheduler on the main looper.
 * mainThread returns that same instance on every call.
 */
package io.reactivex.rxjava3.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public final class AndroidSchedulers {
    public static final Scheduler MAIN_THREAD;

    static {
        MainSchedulerCallable callable = MainSchedulerCallable.INSTANCE;
        Scheduler scheduler;
        try {
            // Any failure, including a null result, is rethrown from the static initializer and
            // fails loading AndroidSchedulers.
            scheduler = (Scheduler) callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        MAIN_THREAD = scheduler;
    }

    public static Scheduler mainThread() {
        Scheduler scheduler = MAIN_THREAD;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    // scheduler posting to the main looper
    public static final class MainHolder {
        /**
         * As a nested holder, DEFAULT is created only when first read, here through the static
         * block above.
         */
        public static final Scheduler DEFAULT = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }
}
