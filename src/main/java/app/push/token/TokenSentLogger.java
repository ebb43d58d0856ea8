/*
 * Logs the server's reply to a push token send at info level, together with the device's Android
 * ID.
 */
package app.push.token;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.Response;

import com.rallemex.insta.shop.api.socket.message.SocketMessage;

public final class TokenSentLogger implements Response.Listener<SocketMessage> {
    public final Context context;

    public TokenSentLogger(Context context) {
        this.context = context;
    }


    @Override
    public final void onResponse(SocketMessage obj) {
        // Unchecked cast: anything other than a SocketMessage throws ClassCastException here.
        SocketMessage msg = (SocketMessage) obj;


        // msg must be non-null because its message field is read. The Android ID is looked up
        // through the stored context's content resolver.
        Log.i("firefire", "sendToken: " + msg.message + " " + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
