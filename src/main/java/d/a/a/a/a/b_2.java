package d.a.a.a.a;

import android.os.Handler;
import android.os.Looper;

import d.a.a.b.g_2;

import java.util.Objects;

public final class b_2 {
    public static final g_2 a;

    static {
        d.a.a.a.a.a_2 callable = d.a.a.a.a.a_2.j;
        g_2 scheduler;
        try {
            // Any failure, including a null result, is rethrown from the static initializer and
            // fails loading b_2.
            scheduler = (g_2) callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw d.a.a.f.h.b_2.b(e);
        }
        a = scheduler;
    }

    /**
     * Returns the one instance fixed when the class loaded.
     */
    public static g_2 a() {
        g_2 scheduler = a;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    // scheduler posting to the main looper
    public static final class a_2 {
        public static final g_2 a = new c_2(new Handler(Looper.getMainLooper()), true);
    }
}
