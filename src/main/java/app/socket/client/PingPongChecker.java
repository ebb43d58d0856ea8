/*
 * Watchdog loop, run on its own thread, that checks its owner about once a second while
 * SocketClient.running stays true. On a stale lastPingTime it closes the socket and calls
 * connect(), which resets lastPingTime, so the next retry waits a full period.
 */
package app.socket.client;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;

// Reconnects the socket when lastPingTime is older than 10 seconds.
public final class PingPongChecker implements Runnable {
    public final SocketClient owner;

    public PingPongChecker(SocketClient owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SocketClient owner = this.owner;
        while (SocketClient.running) {
            Log.i("loplop", "runPingPongChecker: CHECK");
            // A ping at 5,000 ms checked at 15,001 ms gives 10,001, so it reconnects.
            if (System.currentTimeMillis() - owner.lastPingTime > 10000L) {
                try {
                    if (owner.webSocket != null) {
                        Log.i("loplop", "runPingPongChecker: END");
                        WebSocketClient webSocket = owner.webSocket;
                        webSocket.close();
                        owner.webSocket = null;
                        owner.connect();
                    }
                } catch (Exception ignored) {
                }
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
