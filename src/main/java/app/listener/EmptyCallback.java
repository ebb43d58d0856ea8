/*
 * Volley error listener with one shared stateless INSTANCE whose callback discards each error
 * without logging or rethrowing it.
 */
package app.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyCallback implements Response.ErrorListener {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void onErrorResponse(VolleyError error) {
        // the error is ignored
    }
}
