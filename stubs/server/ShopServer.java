// Stands in for the shop's backend (https://api.example and its socket): one loopback port that hands each
// connection to the form API (Api on the JDK HttpServer), or, when it asks for a WebSocket upgrade, to the
// socket server (Hub). The methods below the url are what staff, the SMS service and time do on the real one.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ShopServer {

    private final ServerSocket front;
    private final HttpServer http;
    private final Hub hub;
    private final Api api;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "server");
        thread.setDaemon(true);
        return thread;
    });

    public static ShopServer start() {
        try {
            return new ShopServer();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private ShopServer() throws Exception {
        System.setProperty("java.awt.headless", "true");
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        front = new ServerSocket(0, 50, loopback);
        hub = new Hub();
        hub.start();
        hub.started.await(10, TimeUnit.SECONDS);
        api = new Api(url(), hub);
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", api);
        http.setExecutor(pool);
        http.start();
        pool.execute(this::accept);
    }

    public String url() {
        return "http://127.0.0.1:" + front.getLocalPort();
    }

    public void stop() {
        try {
            front.close();
            http.stop(0);
            hub.shutdown();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        pool.shutdownNow();
    }

    /** The code last "sent" by SMS to the number (as posted, e.g. 09123456789), or null. */
    public String smsCode(String number) {
        synchronized (api) {
            return api.codes.get(number);
        }
    }

    /** The text drawn on the newest captcha picture. */
    public String lastCaptcha() {
        synchronized (api) {
            return api.lastCaptcha;
        }
    }

    /** Signs up the phone (e.g. 09123456789) if new, sets its balance and returns its token. */
    public String createUser(String phone, long balance) {
        synchronized (api) {
            Api.User user = api.users.containsKey(phone) ? api.users.get(phone) : api.newUser(phone);
            user.balance = balance;
            return user.token;
        }
    }

    /** The push token the app registered for the phone (e.g. 09123456789), or null. */
    public String messageTokenOf(String phone) {
        synchronized (api) {
            return api.users.containsKey(phone) ? api.users.get(phone).messageToken : null;
        }
    }

    /** How many times clients registered on the socket. */
    public int registrations() {
        return hub.registrations;
    }

    /** Stops (or resumes) the socket's pings, as a server that has gone silent. */
    public void silence(boolean silent) {
        hub.silent = silent;
    }

    /** Whether the wallet offers the store's payments beside the bank page. */
    public void secondPayments(boolean offered) {
        synchronized (api) {
            api.secondPayments = offered;
        }
    }

    /** Whether the reaction shop offers its reactions (none when false). */
    public void reactionsOffered(boolean offered) {
        synchronized (api) {
            api.reactionsOffered = offered;
        }
    }

    /** Staff suspend the user: the status check answers false with the message. */
    public void block(String phone, String message) {
        synchronized (api) {
            api.users.get(phone).blocked = message;
        }
    }

    public String userId(String token) {
        synchronized (api) {
            return "" + api.user(token).id;
        }
    }

    /** The user reads and clears every notification. */
    public void clearNotifications(String phone) {
        synchronized (api) {
            api.users.get(phone).notifications.clear();
        }
    }

    /** Staff confirm the user's withdrawal details. */
    public void confirmUserInfo(String token) {
        synchronized (api) {
            Api.Info info = api.user(token).info;
            info.status = "CONFIRMED";
            info.message = "Your details are confirmed";
            info.last_update = Api.now();
        }
    }

    /** Staff answer in a ticket; the answer is pushed to the ticket's users on the socket. */
    public void pushComment(String ticketId, String text) {
        synchronized (api) {
            api.staffComment(api.ticket(ticketId), text);
        }
    }

    /** Staff close a ticket. */
    public void closeTicket(String ticketId) {
        synchronized (api) {
            api.ticket(ticketId).status = "CLOSE";
        }
    }

    /** True once a socket client has registered with the token. */
    public boolean online(String token) {
        return hub.registered(token);
    }

    /** The shop's workers finish (DONE) or stop (DISABLED) an order. */
    public void orderStatus(String orderId, String status) {
        synchronized (api) {
            api.order(orderId).status = status;
        }
    }

    /** The sale time of an account runs out now. */
    public void endAuction(String accountId) {
        synchronized (api) {
            api.account(accountId).end_time = "" + Api.now();
            api.settle();
        }
    }

    /** The sale time of an account runs out in the given seconds (the server settles it on a request after that). */
    public void endsIn(String accountId, long seconds) {
        synchronized (api) {
            api.account(accountId).end_time = "" + (Api.now() + seconds);
        }
    }

    /** Staff rate an account (0-100). */
    public void rate(String accountId, int rate) {
        synchronized (api) {
            api.account(accountId).rate = "" + rate;
        }
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                pool.execute(() -> splice(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    // reads the request head, then joins the connection to the socket server or the form API
    private void splice(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int last = 0;
            while (last != 0x0d0a0d0a) {
                int b = in.read();
                if (b < 0) {
                    client.close();
                    return;
                }
                head.write(b);
                last = (last << 8) | b;
            }
            boolean upgrade = head.toString(StandardCharsets.ISO_8859_1.name()).toLowerCase().contains("upgrade: websocket");
            Socket back = new Socket("127.0.0.1", upgrade ? hub.getPort() : http.getAddress().getPort());
            back.getOutputStream().write(head.toByteArray());
            pool.execute(() -> pump(in, back, client));
            pump(back.getInputStream(), client, back);
        } catch (IOException e) {
            close(client);
        }
    }

    private static void pump(InputStream from, Socket to, Socket other) {
        byte[] buffer = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = from.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            close(to);
            close(other);
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
