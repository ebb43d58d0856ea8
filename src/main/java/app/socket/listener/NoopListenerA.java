package app.socket.listener;

import c.b.c.p;
import c.b.c.u;

public final class NoopListenerA implements p.a_2 {
    /**
     * Shared single instance; every error passed to it is ignored.
     */
    public static final NoopListenerA onResponse = new NoopListenerA();

    @Override
    public final void a(u error) {
    }
}
