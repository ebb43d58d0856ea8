// Stands in for the shop's socket server: keeps each client under the token it registers with, pings every few
// seconds, drops clients that stop answering, and pushes chat comments and account events as SocketMessage JSON.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class Hub extends WebSocketServer {

    private static final String PING = "{\"type\":\"MESSAGE_TYPE_PING\"}";

    final CountDownLatch started = new CountDownLatch(1);
    volatile boolean silent;
    volatile int registrations;
    private final Map<WebSocket, String> tokens = new ConcurrentHashMap<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "server-ping");
        thread.setDaemon(true);
        return thread;
    });

    Hub() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    @Override
    public void onStart() {
        pinger.scheduleAtFixedRate(this::ping, 3, 3, TimeUnit.SECONDS);
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(System.currentTimeMillis());
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String type = message.has("type") ? message.get("type").getAsString() : "";
        if (type.equals("MESSAGE_TYPE_REGISTER") && message.has("message")) {
            tokens.put(conn, message.get("message").getAsString());
            registrations++;
        }
        // a register or a pong shows the client is still there
        conn.setAttachment(System.currentTimeMillis());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        tokens.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        System.out.println("[server] socket error: " + e);
    }

    private void ping() {
        for (WebSocket conn : getConnections()) {
            Long seen = conn.getAttachment();
            if (seen != null && seen < System.currentTimeMillis() - 30000) {
                conn.close();
            } else if (conn.isOpen() && !silent) {
                conn.send(PING);
            }
        }
    }

    boolean registered(String token) {
        return tokens.containsValue(token);
    }

    /** Sends to every client registered with one of the tokens, or to every registered client when tokens is null. */
    void push(Collection<String> to, String json) {
        List<WebSocket> conns = new ArrayList<>();
        tokens.forEach((conn, token) -> {
            if ((to == null || to.contains(token)) && conn.isOpen()) {
                conns.add(conn);
            }
        });
        broadcast(json, conns);
    }

    void shutdown() throws InterruptedException {
        pinger.shutdownNow();
        stop(1000);
    }
}
