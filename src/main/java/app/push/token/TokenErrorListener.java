package app.push.token;

import android.util.Log;

import c.b.c.p;
import c.b.c.u;

public final class TokenErrorListener implements p.a_2 {


    /**
     * Holds no state; the single shared instance is reused for every error.
     */
    public static final TokenErrorListener INSTANCE = new TokenErrorListener();

    @Override
    public final void a(u u) {

        Log.i("firefire", "sendToken: err " + u);
    }
}
