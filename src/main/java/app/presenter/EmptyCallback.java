package app.presenter;

/**
 * Error listener that ignores the error.
 */
public final class EmptyCallback implements c.b.c.p.a_2 {
    /**
     * Stateless, so this one shared instance serves every caller.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void a(c.b.c.u error) {
    }
}
