/*
 * Starts the socket service for a signed-in user and checks, through the server's registration
 * count and EventBus, that a pushed comment reaches a subscriber, that a pinged connection is kept
 * and that a silenced one is replaced. The test registers itself as subscriber, and onChat stores
 * the message in a shared reference that the test thread polls.
 */
package com.rallemex.insta.shop;

import static org.junit.Assert.assertEquals;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.event.ChatTicketEventMessage;
import com.rallemex.insta.shop.service.SocketService;
import java.util.concurrent.atomic.AtomicReference;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The socket service: connects with the stored token, delivers pushed events, keeps a pinged socket, reconnects a silent one. */
@RunWith(RobolectricTestRunner.class)
public class SocketTest extends AppTestBase {
    /**
     * Written by onChat on the main thread and polled from the test thread, hence the atomic
     * reference.
     */
    private final AtomicReference<ChatTicketEventMessage> received = new AtomicReference<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChat(ChatTicketEventMessage message) {
        received.set(message);
    }

    @Test
    public void pushedCommentReachesSubscribersPingedSocketStaysSilentSocketReconnects() throws InterruptedException {
        signIn("09120000010", 0);
        MainActivity main = launch(MainActivity.class, null);
        ServiceController<SocketService> socket = Robolectric.buildService(SocketService.class).create();
        EventBus.getDefault().register(this);
        try {
            AtomicReference<String> ticket = new AtomicReference<>();
            ApiService.init(main).sendReqNewTicket(r -> ticket.set(r.getTicketId()), null);
            // Waits for a ticket id and at least one socket registration, so the push below has a
            // connection to travel on.
            waitFor(() -> ticket.get() != null && server.registrations() > 0);
            server.pushComment(ticket.get(), "Hello from support");
            waitFor(() -> received.get() != null);
            assertEquals(ticket.get(), received.get().data.ticketId);

            // An unchanged count after the sleep means no reconnect happened.
            int healthy = server.registrations();
            Thread.sleep(12_000); // past the 10 s watchdog: the pings keep the connection
            assertEquals(healthy, server.registrations());

            // While the server is silenced the service has to register again within 20 seconds.
            server.silence(true);
            int registered = server.registrations();
            waitFor(() -> server.registrations() > registered, 20_000);
            server.silence(false);
        } finally {
            // Unregistering and destroying the service in finally keeps the subscriber and socket
            // from outliving the test even when an assertion fails.
            EventBus.getDefault().unregister(this);
            socket.destroy();
        }
    }
}
