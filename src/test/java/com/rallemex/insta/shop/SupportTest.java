/*
 * Exercises the support area of the main screen: the ticket and deal-ticket tabs, new tickets, and
 * the chat with stored, sent and live comments. Each test begins with openSupport, which signs in,
 * launches MainActivity into the main field and walks from profile to support; the other helpers
 * read the screen from that field and from the primary fragment of MainActivity's nav host.
 * Tickets and staff answers are made directly on the server with post and pushComment, then
 * brought into the list by pull, which fires its refresh listener. Some tests point the
 * shop.server property at an unreachable endpoint to check offline and failure behaviour.
 */
package com.rallemex.insta.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.rallemex.insta.shop.service.SocketService;
import com.rallemex.insta.shop.view.fragment.support.ChatFragment;
import com.rallemex.tele.shop.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.AbstractPagerBinding;
import app.ui.binding.BaseCommentBinding;
import app.ui.binding.TicketDetailBinding;
import app.ui.binding.TicketDetailBindingImpl;
import app.ui.binding.AccountTicketItemBindingImpl;
import app.ui.binding.TicketItemBindingBase;

/** Support: the two ticket lists, a new ticket, the chat with its stored and live comments. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends AppTestBase {

    /**
     * Set by openSupport and null until then, so every helper needs openSupport to have run first.
     */
    private MainActivity main;

    @Test
    public void supportOpensFromProfileAndHeaderSwitchesTabs() {
        openSupport("09121000001", 0);
        assertEquals(0, pager().pager.getCurrentItem());
        // The selected header half carries the charcoal_alpha background; the other half has
        // colour 0.
        int marked = main.getColor(R.color.charcoal_alpha);
        assertEquals(marked, ((ColorDrawable) pager().leftFrame.getBackground()).getColor());
        tap("Deal tickets");
        // Page 1 is the deal-ticket tab; list() becomes non-null only once that page's fragment
        // has a view.
        waitFor(() -> pager().pager.getCurrentItem() == 1 && list() != null);
        assertEquals(marked, ((ColorDrawable) pager().rightFrame.getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) pager().leftFrame.getBackground()).getColor());
        tap("Tickets");
        waitFor(() -> pager().pager.getCurrentItem() == 0);
    }

    @Test
    public void myTicketsShowEmptyStateThenLoadPageByPageOnPull() {
        String token = openSupport("09121000002", 0);
        waitFor(() -> withText(root(), "No tickets yet") != null);
        // Twelve tickets are made on the server, each with a staff answer, after the empty state
        // was seen.
        for (int i = 1; i <= 12; i++) ticketWith(token, "answer " + i);
        pull();
        waitFor(() -> withText(root(), "answer 12") != null);
        // The first refresh shows ten rows of the twelve; scrolling far down has to load the
        // remaining two.
        assertEquals(10, list().getAdapter().getItemCount());
        assertTrue(withText(root(), "No tickets yet") == null);
        assertTrue(withText(root(), main.getString(R.string.ticket_open)) != null);
        TextView date = ((TicketItemBindingBase) list().getChildAt(0).getTag(R.id.dataBinding)).dateView;
        // The row's date must read as four digits, then two and two separated by slashes, a space,
        // then hours and minutes separated by a colon.
        assertTrue(date.getText().toString(), date.getText().toString().matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d"));
        list().scrollBy(0, 10000);
        waitFor(() -> list().getAdapter().getItemCount() == 12);
    }

    @Test
    public void newTicketOpensItsChatAsOpen() {
        openSupport("09121000003", 0);
        waitFor(() -> withText(root(), "No tickets yet") != null);
        tap("New ticket");
        waitFor(() -> at(R.id.chatFragment));
        // The chat opens with the TICKET_STATUS argument OPEN, and once loading ends it shows the
        // input while the bottom bar is hidden.
        assertEquals("OPEN", shown().getArguments().getString("TICKET_STATUS"));
        waitFor(() -> chat().loadingAnimation.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, chat().inputLayout.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bottomBar).getVisibility());
    }

    @Test
    public void accountTicketShowsTheDealOnPullAndOpensItsChat() {
        // The buyer starts with a balance of 5000, more than the 2000 offer placed below; the
        // seller is made straight on the server.
        String buyer = openSupport("09121000005", 5000);
        tap("Deal tickets");
        waitFor(() -> withText(root(), "No deal tickets yet") != null);
        String seller = server.createUser("09121000004", 0);
        // The seller lists deal_chan with a start price of 1000 and confirms it; the buyer's offer
        // and the ended auction then yield the deal ticket.
        String account = post("account/manage/addNewAccountForSale.php", "token=" + seller + "&username=deal_chan&start_price=1000", "id");
        post("account/manage/isAccountForUser.php", "token=" + seller + "&token_id=" + account, "status");
        post("account/addOfferOnPrice.php", "token=" + buyer + "&id=" + account + "&offer_price=2000", "status");
        server.endAuction(account);
        pull();
        waitFor(() -> withText(root(), "@deal_chan") != null);
        AccountTicketItemBindingImpl row = (AccountTicketItemBindingImpl) list().getChildAt(0).getTag(R.id.dataBinding);
        // The deal row shows the buy label and the open status, with the seller-to-us animation
        // visible and the footer hidden.
        assertEquals(main.getString(R.string.buy_one), row.emailText.getText().toString());
        assertEquals(main.getString(R.string.ticket_open), row.agree.getText().toString());
        assertEquals(View.VISIBLE, row.sellerToUsAnimation.getVisibility());
        assertEquals(View.GONE, row.rowFooter.getVisibility());
        tap("@deal_chan");
        waitFor(() -> at(R.id.chatFragment) && withText(root(), "@deal_chan was sold for 2000. The seller hands it to our support here, then we hand it to the buyer.") != null);
    }

    @Test
    public void chatShowsServerCommentsStoresThemAndShowsStoredOnesOffline() {
        String token = openSupport("09121000006", 0);
        String ticket = openChat(token, "Hello from support");
        assertTrue(withText(chat().getRoot(), "Hello from support") != null);
        assertEquals(View.VISIBLE, chat().inputLayout.getVisibility());
        assertEquals(View.GONE, ((TicketDetailBindingImpl) chat()).closedLayout.getVisibility());
        // The staff answer is now in the local ticket comment store, the source for the offline
        // check below.
        assertEquals("Hello from support", chat().viewModel.database.getTicketCommentDao().getTicketComments(ticket).get(0).text);
        main.onBackPressed();
        waitFor(() -> at(R.id.supportFragment) && list() != null && withText(root(), "Hello from support") != null);
        // From here on the server can't be reached, so the reopened chat can only show the comment
        // from the local store.
        System.setProperty("shop.server", "http://127.0.0.1:1");
        tap("Hello from support");
        waitFor(() -> at(R.id.chatFragment) && chat().loadingAnimation.getVisibility() == View.GONE);
        assertTrue(withText(chat().getRoot(), "Hello from support") != null);
    }

    @Test
    public void sentCommentShowsSendingThenSentAndIsStored() {
        String token = openSupport("09121000007", 0);
        String ticket = openChat(token, "How can we help?");
        chat().messageInput.setText("My order is late");
        // The send button's alpha reaching 1.0 is taken as the sign that it reacts to the typed
        // text.
        waitFor(() -> chat().sendButton.getAlpha() == 1.0f);
        chat().sendButton.performClick();
        // Read right after the click, the new last comment must not yet be marked sent.
        app.presenter.CommentItem mine = chat().viewModel.comments.get(chat().viewModel.comments.size() - 1);
        assertFalse(mine.sent);
        waitFor(() -> mine.sent && withText(chat().getRoot(), "My order is late") != null);
        assertEquals(View.GONE, bubble("My order is late").sendingAnimation.getVisibility());
        assertEquals("", chat().messageInput.getText().toString());
        // Index 1 in the stored comments is this one, after the staff answer at index 0.
        assertEquals("My order is late", chat().viewModel.database.getTicketCommentDao().getTicketComments(ticket).get(1).text);
    }

    @Test
    public void liveCommentOfTheOpenTicketAppearsAndIsStored() {
        String token = openSupport("09121000008", 0);
        // A second ticket is made so that a push to it can be checked not to show in the open
        // chat.
        String other = ticketWith(token, "Other ticket");
        ServiceController<SocketService> socket = Robolectric.buildService(SocketService.class).create();
        try {
            // The live push needs the service's socket registered for this user first.
            waitFor(() -> server.online(token));
            String ticket = openChat(token, "Live ticket");
            server.pushComment(other, "Not for this chat");
            String seller = server.createUser("09121000009", 0);
            String account = post("account/manage/addNewAccountForSale.php", "token=" + seller + "&username=live_chan&start_price=1000", "id");
            post("account/manage/isAccountForUser.php", "token=" + seller + "&token_id=" + account, "status");
            server.pushComment(ticket, "Live answer");
            waitFor(() -> withText(chat().getRoot(), "Live answer") != null);
            assertTrue(withText(chat().getRoot(), "Not for this chat") == null);
            // Two stored comments, the staff answer and the live answer; the push for the other
            // ticket is not among them.
            assertEquals(2, chat().viewModel.database.getTicketCommentDao().getTicketComments(ticket).size());
            // back to the list and into the chat again: one subscription, one copy of each comment
            main.onBackPressed();
            waitFor(() -> at(R.id.supportFragment) && list() != null && withText(root(), "Live answer") != null);
            tap("Live answer");
            waitFor(() -> at(R.id.chatFragment) && chat().loadingAnimation.getVisibility() == View.GONE);
            server.pushComment(ticket, "Second live answer");
            waitFor(() -> withText(chat().getRoot(), "Second live answer") != null);
            // Three after reentry: the earlier two plus the second live answer, each once.
            assertEquals(3, chat().viewModel.database.getTicketCommentDao().getTicketComments(ticket).size());
        } finally {
            socket.destroy();
        }
    }

    @Test
    public void refusedOrFailedNewTicketShowsTheMessageAndStays() {
        openSupport("09121000010", 0);
        waitFor(() -> withText(root(), "No tickets yet") != null);
        // Replacing the stored token with ended makes the server refuse the new ticket with its
        // session message.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_storage", Context.MODE_PRIVATE).edit().putString("token", "ended").apply();
        tap("New ticket");
        waitFor(() -> "Your session has ended; sign in again".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("shop.server", "http://127.0.0.1:1");
        tap("New ticket");
        // With the server unreachable the toast falls back to the err string, and the support
        // screen stays.
        waitFor(() -> main.getString(R.string.err).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(at(R.id.supportFragment));
    }

    @Test
    public void closedTicketShowsTheClosedNoticeInsteadOfTheInput() {
        String token = openSupport("09121000011", 0);
        // The ticket is closed on the server before the refresh, so the list shows the closed
        // label.
        server.closeTicket(ticketWith(token, "Solved, closing"));
        pull();
        waitFor(() -> withText(root(), main.getString(R.string.ticket_close)) != null);
        tap("Solved, closing");
        waitFor(() -> at(R.id.chatFragment) && chat().loadingAnimation.getVisibility() == View.GONE);
        // A closed ticket's chat shows closedLayout and hides the input.
        assertEquals(View.VISIBLE, ((TicketDetailBindingImpl) chat()).closedLayout.getVisibility());
        assertEquals(View.GONE, chat().inputLayout.getVisibility());
    }

    @Test
    public void emptyTextSendsNothingAndAFailedSendStaysSending() {
        String token = openSupport("09121000012", 0);
        String ticket = openChat(token, "Ask us");
        // With an empty input the click adds nothing; the only comment is still the staff answer.
        chat().sendButton.performClick();
        assertEquals(1, chat().viewModel.comments.size());
        System.setProperty("shop.server", "http://127.0.0.1:1");
        chat().messageInput.setText("Anyone there?");
        waitFor(() -> true);
        chat().sendButton.performClick();
        waitFor(() -> withText(chat().getRoot(), "Anyone there?") != null);
        // A send that fails keeps the bubble's sending animation visible and is not written to the
        // local store, which still holds one comment.
        assertEquals(View.VISIBLE, bubble("Anyone there?").sendingAnimation.getVisibility());
        assertEquals(1, chat().viewModel.database.getTicketCommentDao().getTicketComments(ticket).size());
    }

    /** Signs in, starts the main screen and goes profile -> support. */
    private String openSupport(String phone, long balance) {
        String token = signIn(phone, balance);
        main = launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.menu_profile);
        // textView51 appearing is taken as the sign that the profile screen is laid out and its
        // Support entry can be tapped.
        waitFor(() -> main.findViewById(R.id.textView51) != null);
        tap("Support");
        waitFor(() -> at(R.id.supportFragment) && list() != null);
        return token;
    }

    private boolean at(int destination) {
        return main.getNavController().getCurrentDestination().getId() == destination;
    }

    private Fragment shown() {
        // Reads the primary fragment of MainActivity's static nav host, so it follows navigation
        // without holding a reference.
        return MainActivity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View root() {
        return main.getWindow().getDecorView();
    }

    /** The shown tab's list (or the chat's). */
    private RecyclerView list() {
        // On the support screen the page fragment is looked up by the tag f plus the current page
        // index, f0 for tickets and f1 for deal tickets; in the chat the chat fragment itself is
        // searched.
        Fragment page = shown() instanceof ChatFragment ? shown() : shown().getChildFragmentManager().findFragmentByTag("f" + pager().pager.getCurrentItem());
        // Returns null until the page exists and has a view, which lets callers use it as a wait
        // condition.
        return page == null || page.getView() == null ? null : find(page.getView(), RecyclerView.class);
    }

    private AbstractPagerBinding pager() {
        return (AbstractPagerBinding) shown().getView().getTag(R.id.dataBinding);
    }

    private TicketDetailBinding chat() {
        return ((ChatFragment) shown()).binding;
    }

    private static <T> T find(View v, Class<T> type) {
        // Depth-first: the view itself first, then each child in order; the first match wins, and
        // null means none was found.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private void tap(String text) {
        tap(root(), text);
    }

    /** The binding of the user's own comment row that shows the text. */
    private BaseCommentBinding bubble(String text) {
        View v = withText(chat().getRoot(), text);
        while (!(v.getTag(R.id.dataBinding) instanceof BaseCommentBinding)) v = (View) v.getParent();
        return (BaseCommentBinding) v.getTag(R.id.dataBinding);
    }

    private void pull() {
        try {
            // The list's grandparent is expected to be the swipe layout; its private listener is
            // fetched by reflection and called, refreshing without a swipe gesture.
            SwipeRefreshLayout layout = (SwipeRefreshLayout) list().getParent().getParent();
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /** Posts a form to the server replacement as another client would, and returns one field of the answer. */
    private static String post(String path, String form, String field) {
        // The answer must be a JSON object holding the field, and the field comes back as a
        // string, so an id is returned as text.
        return JsonParser.parseString(post(path, form)).getAsJsonObject().get(field).getAsString();
    }

    /** Makes a ticket with a first answer from staff, and opens its chat from the refreshed list. */
    private String openChat(String token, String answer) {
        String ticket = ticketWith(token, answer);
        pull();
        waitFor(() -> withText(root(), answer) != null);
        tap(answer);
        // Waits for the chat destination, the end of loading and the staff answer, so the caller
        // acts on a loaded chat.
        waitFor(() -> at(R.id.chatFragment) && chat().loadingAnimation.getVisibility() == View.GONE
                && withText(chat().getRoot(), answer) != null);
        return ticket;
    }

    /** A ticket of the user with a first answer from staff. */
    private static String ticketWith(String token, String answer) {
        String id = post("ticket/newTicket.php", "token=" + token, "ticket_id");
        server.pushComment(id, answer);
        return id;
    }
}
