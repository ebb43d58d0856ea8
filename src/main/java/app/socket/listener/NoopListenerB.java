package app.socket.listener;

import c.b.c.p;
import c.b.c.u;

public final class NoopListenerB implements p.a_2 {
    /**
     * Shared single instance; every error passed to it is ignored.
     */
    public static final NoopListenerB onResponse = new NoopListenerB();

    @Override
    public final void a(u error) {
    }
}
