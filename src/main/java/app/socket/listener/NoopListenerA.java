/*
 * Volley error listener kept as one shared INSTANCE; onErrorResponse ignores every error it
 * receives.
 */
package app.socket.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoopListenerA implements Response.ErrorListener {
    public static final NoopListenerA INSTANCE = new NoopListenerA();

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
