package app.listener;

import android.content.Intent;

import com.android.volley.Response;

import com.rallemex.insta.shop.ErrorActivity;
import com.rallemex.insta.shop.MainActivity;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;

/**
 * Listener for the status check: on a false status it opens the error screen and closes the
 * main activity.
 */
public final class StatusCheckListener implements Response.Listener {

    public final MainActivity activity;

    public StatusCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        SocketMessage message = (SocketMessage) response;
        // a failed status replaces the main screen with the error screen
        if (message != null && !message.status) {
            Intent intent = new Intent(activity, ErrorActivity.class);
            // Concatenating with "" turns a null message into the text "null" rather than a null
            // extra.
            intent.putExtra("message", "" + message.message);
            activity.startActivity(intent);
            // Finishing the main activity keeps Back from returning to it.
            activity.finish();
        }
    }
}
