package app.listener;

import android.util.Log;

import c.b.c.p;
import c.b.c.u;

/**
 * Error callback that only logs the error under the "shopDebug" tag.
 */
public final class CreateLogger implements p.a_2 {

    public static final CreateLogger INSTANCE = new CreateLogger();

    @Override
    public final void a(u error) {
        Log.i("shopDebug", "onCreate: " + error);
    }
}
