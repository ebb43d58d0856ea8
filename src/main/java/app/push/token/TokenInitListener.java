package app.push.token;

import android.content.Context;
import android.util.Log;

import app.util.BindingAdapters;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenInitListener implements OnCompleteListener<String> {

    public final Context context;

    public TokenInitListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onComplete(Task<String> task) {

        // When isSuccessful() is false, only a log line is written; the topic subscription and the sendMessageToken call
        // are skipped.
        if (!task.isSuccessful()) {
            Log.i("firefire", "initToken: null");
            return;
        }


        Log.i("firefire", "initToken: " + task.getResult());

        // subscribe to the "all" topic
        FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnSuccessListener(TopicSubscriber.INSTANCE);

        // Gets the same getResult() result that was logged above.
        BindingAdapters.sendMessageToken(context, task.getResult());
    }
}
