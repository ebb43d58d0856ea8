/*
 * A second Volley error listener with its own shared INSTANCE; it also discards every error passed
 * in.
 */
package app.socket.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoopListenerB implements Response.ErrorListener {
    public static final NoopListenerB INSTANCE = new NoopListenerB();

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
