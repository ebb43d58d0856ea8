/*
 * Logs each failed Volley request's error at info level and does nothing more; since it holds no
 * state, one shared INSTANCE serves all callers.
 */
package app.push.token;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TokenErrorListener implements Response.ErrorListener {


    public static final TokenErrorListener INSTANCE = new TokenErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {

        Log.i("firefire", "sendToken: err " + error);
    }
}
