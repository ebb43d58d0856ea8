package d.a.a.a.a;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public final class b_2 {
    public static final Scheduler a;

    static {
        d.a.a.a.a.a_2 callable = d.a.a.a.a.a_2.j;
        Scheduler scheduler;
        try {
            // Any failure, including a null result, is rethrown from the static initializer and
            // fails loading b_2.
            scheduler = (Scheduler) callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        a = scheduler;
    }

    /**
     * Returns the one instance fixed when the class loaded.
     */
    public static Scheduler a() {
        Scheduler scheduler = a;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    // scheduler posting to the main looper
    public static final class a_2 {
        public static final Scheduler a = new c_2(new Handler(Looper.getMainLooper()), true);
    }
}
