/*
 * Returns MainHolder.DEFAULT when called; AndroidSchedulers calls the single INSTANCE once while
 * loading to set MAIN_THREAD.
 */
package io.reactivex.rxjava3.android.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

// supplies the main-thread scheduler
public final class MainSchedulerCallable implements Callable {
    public static final MainSchedulerCallable INSTANCE = new MainSchedulerCallable();

    @Override
    public final Object call() {
        return AndroidSchedulers.MainHolder.DEFAULT;
    }
}
