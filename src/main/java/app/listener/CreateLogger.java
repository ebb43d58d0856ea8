/*
 * Volley error listener, shared through INSTANCE, that writes each request error to the info log
 * under the shopDebug tag, prefixed onCreate.
 */
package app.listener;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CreateLogger implements Response.ErrorListener {

    public static final CreateLogger INSTANCE = new CreateLogger();

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.i("shopDebug", "onCreate: " + error);
    }
}
