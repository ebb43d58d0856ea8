package app.presenter;

/**
 * Error listener that ignores the error.
 */
public final class EmptyCallback implements com.android.volley.Response.ErrorListener {
    /**
     * Stateless, so this one shared instance serves every caller.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
