package d.a.a.a.a;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

// supplies the main-thread scheduler
public final class a_2 implements Callable {
    public static final a_2 j = new a_2();

    @Override
    public final Object call() {
        Scheduler current = b_2.a;
        // Reading the holder field creates its scheduler on first access only.
        return b_2.a_2.a;
    }
}
