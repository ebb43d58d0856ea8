package app.push.token;

import android.util.Log;

import c.g.a.c.i.e_2;

public final class TopicSubscriber implements e_2 {

    /**
     * Holds no state, so one shared instance serves every result.
     */
    public static final TopicSubscriber INSTANCE = new TopicSubscriber();

    @Override
    public final void d(Object obj) {

        Log.i("firefire", " + subscribeToTopic to (all) topics " + (Void) obj);
    }
}
