package io.reactivex.rxjava3.android.schedulers;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

// scheduler that runs tasks through an android Handler
public final class HandlerScheduler extends Scheduler {
    public final Handler a;

    /**
     * async is not stored; scheduleDirect always posts asynchronous messages and createWorker() always builds asynchronous
     * workers.
     */
    public HandlerScheduler(Handler handler, boolean async) {
        this.a = handler;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(a, true);
    }

    @Override
    @SuppressLint("NewApi")
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(unit, "unit == null");
        Handler handler;
        ScheduledRunnable scheduled = new ScheduledRunnable(handler = this.a, runnable);
        Message message = Message.obtain(handler, scheduled);
        // setAsynchronous needs API 22, hence the NewApi suppression; asynchronous messages are
        // not held back by sync barriers.
        message.setAsynchronous(true);
        // The delay is truncated to whole milliseconds: 1500 microseconds waits 1 ms.
        this.a.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    // posted task that can be removed from its handler
    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler j;
        public final Runnable k;
        public volatile boolean l;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.j = handler;
            this.k = runnable;
        }

        @Override
        public void dispose() {
            // Removes the task only while it is still pending; a run already started finishes.
            l = true;
            j.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() {
            return l;
        }

        @Override
        public void run() {
            try {
                k.run();
            } catch (Throwable e) {
                RxJavaPlugins.onError(e);
            }
        }
    }

    // worker whose messages are tagged with itself so they can be removed together
    public static final class HandlerWorker extends Scheduler.Worker {
        public volatile boolean l;
        public final Handler j;
        public final boolean k;

        public HandlerWorker(Handler handler, boolean async) {
            this.j = handler;
            this.k = async;
        }

        @Override
        @SuppressLint("NewApi")
        public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
            EmptyDisposable empty = EmptyDisposable.INSTANCE;
            Objects.requireNonNull(runnable, "run == null");
            Objects.requireNonNull(unit, "unit == null");
            if (this.l) {
                return empty;
            }
            Handler handler;
            ScheduledRunnable scheduled = new ScheduledRunnable(handler = this.j, runnable);
            Message message = Message.obtain(handler, scheduled);
            // Tagging with the worker lets dispose remove every pending message of this worker at once.
            message.obj = this;
            if (k) {
                message.setAsynchronous(true);
            }
            this.j.sendMessageDelayed(message, unit.toMillis(delay));
            // Rechecked because dispose may run between the first check and sendMessageDelayed, missing
            // this message.
            if (this.l) {
                this.j.removeCallbacks(scheduled);
                return empty;
            }
            return scheduled;
        }

        @Override
        public void dispose() {
            l = true;
            j.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return l;
        }
    }
}
