package d.a.a.a.a;

import d.a.a.b.g_2;

import java.util.concurrent.Callable;

// supplies the main-thread scheduler
public final class a_2 implements Callable {
    public static final a_2 j = new a_2();

    @Override
    public final Object call() {
        g_2 current = b_2.a;
        // Reading the holder field creates its scheduler on first access only.
        return b_2.a_2.a;
    }
}
