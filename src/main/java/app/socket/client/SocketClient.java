package app.socket.client;

import android.content.Context;
import android.util.Log;

import c.b.a.a.a_2;

import c.g.c.i_2;

import com.rallemex.insta.shop.api.model.event.ChatTicketEventMessage;
import com.rallemex.insta.shop.api.model.event.EditAccountMessage;
import com.rallemex.insta.shop.api.model.event.NewAccountMessage;
import com.rallemex.insta.shop.api.model.event.RemoveAccountMessage;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;

import h.a.a.l;
import h.b.e_2;
import h.b.f.c_2;

import java.net.URI;
import java.util.Collections;

import org.greenrobot.eventbus.ThreadMode;

/**
 * One socket connection per instance; it is started by run() and watched by PingPongChecker.
 */
public class SocketClient extends Thread {

    public static SocketClient instance;
    /**
     * Static and shared by all instances; both the constructor and PingPongChecker read it.
     */
    public static boolean running;
    public final String url;
    public final h.b.g.a_2[] servers;
    public final Context context;
    public c_2 webSocket;
    public long lastPingTime;
    public boolean started;

    public SocketClient(Context context, String url) {
        servers = new h.b.g.a_2[]{
                new h.b.g.b_2(
                        Collections.emptyList(),
                        Collections.singletonList(new h.b.m.b_2("")),
                        Integer.MAX_VALUE)};
        started = false;
        this.url = url;
        this.context = context;
        // The watchdog thread is started only once for all clients.
        if (!running) {
            running = true;
            // The checker holds this first client only; clients made later get no watchdog of
            // their own.
            new Thread(new PingPongChecker(this)).start();
        }
        h.a.a.c_2.b().j(this);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread; the body does nothing.
     */
    @l(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketMessage message) {
    }

    public void sendText(String text) {
        // Needs webSocket set by connect(); a null text is rejected with IllegalArgumentException.
        e_2 engineImpl = webSocket.s;
        if (text == null) {
            throw new IllegalArgumentException("Cannot send 'null' data to a WebSocketImpl.");
        } else {
            engineImpl.j(engineImpl.o.f(text, engineImpl.p == 1));
        }
    }

    public final void connect() {
        Log.i("loplop", "run: ");
        // Reset first so the watchdog gives this new attempt a full 10 s before retrying.
        lastPingTime = System.currentTimeMillis();
        try {
            // A new socket is built on every attempt, and its n() override only logs the exception
            // with an "EX:" prefix.
            webSocket = new c_2(new URI(url), servers[0]) {
                @Override
                public void n(Exception e) {
                    e.printStackTrace();
                    String reason = a_2.f("EX:").append(e.getMessage()).toString();
                    Log.i("loplop", "disconnected: " + reason);
                }
            };
            webSocket.l();
        } catch (Exception e) {
            Log.i("loplop", a_2.f("run error: ").append(e.getMessage()).toString());
        }
    }

    // Parses the socket message and posts it again as its typed event.
    public final void manageEventMessage(String event) {
        i_2 gson = new i_2();
        // The same JSON is parsed again per type below, so each typed event reads its own fields.
        SocketMessage message = gson.b(event, SocketMessage.class);

        Log.i("loplop", "manageEventMessage: " + message.toString());

        String type = message.type;

        // A switch on a String throws NullPointerException if type is null; unknown types post
        // nothing.
        switch (type) {
            case "MESSAGE_TYPE_CHAT":
                h.a.a.c_2.b().f(new i_2().b(event, ChatTicketEventMessage.class));
                break;
            case "MESSAGE_TYPE_NEW_ACCOUNT":
                h.a.a.c_2.b().f(new i_2().b(event, NewAccountMessage.class));
                break;
            case "MESSAGE_TYPE_EDIT_ACCOUNT":
                h.a.a.c_2.b().f(new i_2().b(event, EditAccountMessage.class));
                break;
            case "MESSAGE_TYPE_REMOVE_ACCOUNT": {
                h.a.a.c_2.b().f(new i_2().b(event, RemoveAccountMessage.class));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void run() {
        super.run();
        // Makes a second run() call return without opening another connection.
        if (started) {
            return;
        }
        started = true;
        connect();
    }
}
