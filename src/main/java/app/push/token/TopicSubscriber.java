/*
 * Logs at info level when a topic subscription task succeeds; TokenInitListener attaches this
 * shared, stateless INSTANCE to its subscribeToTopic("all") call.
 */
package app.push.token;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TopicSubscriber implements OnSuccessListener<Void> {

    public static final TopicSubscriber INSTANCE = new TopicSubscriber();

    @Override
    public final void onSuccess(Void obj) {

        Log.i("firefire", " + subscribeToTopic to (all) topics " + (Void) obj);
    }
}
