/*
 * Keeps one WebSocket connection to url alive and turns its messages into EventBus events.
 * Starting the thread calls connect() once. On open the client registers with the stored token,
 * each ping is answered with a pong, and other messages are posted as typed events by
 * manageEventMessage. lastPingTime is shared with the PingPongChecker thread, which rebuilds the
 * socket through connect() when pings stop.
 */
package app.socket.client;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import com.rallemex.insta.shop.api.model.event.ChatTicketEventMessage;
import com.rallemex.insta.shop.api.model.event.EditAccountMessage;
import com.rallemex.insta.shop.api.model.event.NewAccountMessage;
import com.rallemex.insta.shop.api.model.event.RemoveAccountMessage;
import com.rallemex.insta.shop.api.socket.message.MessageType;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.Collections;

import org.greenrobot.eventbus.ThreadMode;

public class SocketClient extends Thread {

    public static SocketClient instance;
    /**
     * Static, so the first client constructed sets it and starts the only watchdog; the watchdog
     * loop runs while it stays true.
     */
    public static boolean running;
    public final String url;
    /**
     * Holds one Draft_6455 with no extensions, one protocol entry and Integer.MAX_VALUE as its
     * input buffer limit; connect() uses element 0 for each new socket.
     */
    public final org.java_websocket.drafts.Draft[] drafts;
    public final Context context;
    public WebSocketClient webSocket;
    public long lastPingTime;
    public boolean started;

    public SocketClient(Context context, String url) {
        drafts = new org.java_websocket.drafts.Draft[]{
                new org.java_websocket.drafts.Draft_6455(
                        Collections.emptyList(),
                        Collections.singletonList(new org.java_websocket.protocols.Protocol("")),
                        Integer.MAX_VALUE)};
        started = false;
        this.url = url;
        this.context = context;
        // The watchdog thread is started only once for all clients.
        if (!running) {
            running = true;
            // The watchdog checks only this first client; clients constructed later get no checker
            // of their own.
            new Thread(new PingPongChecker(this)).start();
        }
        // EventBus rejects register() for a class without a @Subscribe method, and onMessageEvent
        // is this class's one such method.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketMessage message) {
    }

    public void sendText(String text) {
        // Precondition: connect() has already set webSocket; only null text is rejected here.
        if (text == null) {
            throw new IllegalArgumentException("Cannot send 'null' data to a WebSocketImpl.");
        } else {
            webSocket.send(text);
        }
    }

    public final void connect() {
        Log.i("loplop", "run: ");
        // This is reset before the new socket exists, so the watchdog gives it a full window to
        // connect before trying again.
        lastPingTime = System.currentTimeMillis();
        try {
            // A new socket is built on every attempt, and its onError override only logs the exception
            // with an "EX:" prefix.
            webSocket = new WebSocketClient(new URI(url), drafts[0]) {
                // Registers this connection with the signed-in user's token.
                @Override
                public void onOpen(ServerHandshake handshake) {
                    lastPingTime = System.currentTimeMillis();
                    String token = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("token", "");
                    sendText(new SocketMessage(MessageType.MESSAGE_TYPE_REGISTER.name(), token).toJson());
                }

                // A ping keeps the connection alive and is answered; events are posted by type.
                @Override
                public void onMessage(String text) {
                    SocketMessage message = new Gson().fromJson(text, SocketMessage.class);
                    // After open, only pings move lastPingTime, so a server that stops pinging
                    // sets off the watchdog even while the socket stays open.
                    if (MessageType.MESSAGE_TYPE_PING.name().equals(message.type)) {
                        lastPingTime = System.currentTimeMillis();
                        sendText(new SocketMessage(MessageType.MESSAGE_TYPE_PONG.name()).toJson());
                    } else if (MessageType.MESSAGE_TYPE_EVENT.name().equals(message.type)) {
                        // An EVENT carries the real message as a JSON string in its message field,
                        // which is parsed again; any other type is parsed from the whole text.
                        manageEventMessage(message.message);
                    } else {
                        manageEventMessage(text);
                    }
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    Log.i("loplop", "closed: " + code + " " + reason);
                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                    String reason = "EX:" + e.getMessage();
                    Log.i("loplop", "disconnected: " + reason);
                }
            };
            // WebSocketClient.connect() returns at once and the connection runs on the library's
            // own thread, so the callbacks above run off this thread.
            webSocket.connect();
        } catch (Exception e) {
            Log.i("loplop", "run error: " + e.getMessage());
        }
    }

    // Parses the socket message and posts it again as its typed event.
    public final void manageEventMessage(String event) {
        Gson gson = new Gson();
        // The text is parsed twice: first as SocketMessage to read type, then as the event class
        // that type selects.
        SocketMessage message = gson.fromJson(event, SocketMessage.class);

        Log.i("loplop", "manageEventMessage: " + message.toString());

        String type = message.type;

        switch (type) {
            case "MESSAGE_TYPE_CHAT":
                EventBus.getDefault().post(new Gson().fromJson(event, ChatTicketEventMessage.class));
                break;
            case "MESSAGE_TYPE_NEW_ACCOUNT":
                EventBus.getDefault().post(new Gson().fromJson(event, NewAccountMessage.class));
                break;
            case "MESSAGE_TYPE_EDIT_ACCOUNT":
                EventBus.getDefault().post(new Gson().fromJson(event, EditAccountMessage.class));
                break;
            case "MESSAGE_TYPE_REMOVE_ACCOUNT": {
                EventBus.getDefault().post(new Gson().fromJson(event, RemoveAccountMessage.class));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void run() {
        // Thread.run() without a Runnable does nothing; the started guard makes a second run()
        // return without opening a new connection.
        super.run();
        if (started) {
            return;
        }
        started = true;
        connect();
    }
}
