package app.push.token;

import android.content.Context;
import android.util.Log;

import c.g.a.c.i.h_2;
import c.g.b.u.s;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenInitListener implements c.g.a.c.i.c_2 {

    public final Context context;

    public TokenInitListener(Context context) {
        this.context = context;
    }

    @Override
    public final void a(h_2 task) {

        // When m() is false, only a log line is written; the topic subscription and the q0 call
        // are skipped.
        if (!task.m()) {
            Log.i("firefire", "initToken: null");
            return;
        }


        Log.i("firefire", "initToken: " + (String) task.i());

        // subscribe to the "all" topic
        FirebaseMessaging.c().m.n(new s("all"))
                .d(TopicSubscriber.INSTANCE);

        // Gets the same i() result that was logged above, cast to String.
        b.r.v.c_2.q0(context, (String) task.i());
    }
}
