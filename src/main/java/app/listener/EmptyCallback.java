package app.listener;

import c.b.c.p;
import c.b.c.u;

/**
 * Shared do-nothing error callback; one instance serves every caller.
 */
public final class EmptyCallback implements p.a_2 {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void a(u error) {
        // the error is ignored
    }
}
