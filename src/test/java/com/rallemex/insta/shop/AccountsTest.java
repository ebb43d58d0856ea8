/*
 * Drives the app's account market and its buy/sell tab under Robolectric: each test first seeds
 * the server through the static request helpers (user, sell, offer, post), signs in with me, then
 * calls open, which launches MainActivity and fills main, market and marketFragment, and finally
 * clicks views reached through their data bindings and asserts on view state and view-model
 * fields. Seeding must come before open so that the first loaded page already holds the new
 * accounts, and page, row and shown all need open to have run. The static AccountsFragment.binding
 * is cleared before and after every test so that open reads the binding of the fragment it just
 * created. Usernames carry the per-instance tag so that lookups by name match only accounts this
 * test listed.
 */
package com.rallemex.insta.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.presenter.AccountItemViewModel;
import app.ui.binding.AbstractDetailBinding;
import app.ui.binding.AccountSaleBinding;
import app.ui.binding.ShopDetailsBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.AccountItemBindingImpl;
import app.ui.binding.PagerScreenBinding;
import app.ui.binding.ShopDetailBinding;
import app.ui.dialog.QuestionDialog;
import app.ui.account.sale.AccountSheet;
import app.socket.client.SocketClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rallemex.insta.shop.service.SocketService;
import com.rallemex.insta.shop.view.fragment.main.AccountsFragment;
import com.rallemex.tele.shop.R;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The accounts market and the buy/sell tab, driven from the app's start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends AppTestBase {
    /**
     * Incremented on every phone call, so two numbers made within the same microsecond still
     * differ.
     */
    private static int serial;
    /**
     * nanoTime modulo 100000000 keeps at most eight digits after the "t"; every username a test
     * lists starts with this value.
     */
    private final String tag = "t" + System.nanoTime() % 100000000;
    private MainActivity main;
    private AccountSaleBinding market;
    private Object marketFragment;
    private ServiceController<SocketService> socket;

    /**
     * Runs before each test so that a binding left by an earlier test is not read by open.
     */
    @Before
    public void freshMarket() {
        AccountsFragment.binding = null; // the fragment keeps its binding (and its EventBus entry) in static state
    }

    /**
     * Destroys the socket service first, then unregisters the market fragment only if EventBus
     * still holds it, then clears the static binding again.
     */
    @After
    public void stopSocketAndBus() {
        if (socket != null) socket.destroy();
        if (marketFragment != null && EventBus.getDefault().isRegistered(marketFragment)) EventBus.getDefault().unregister(marketFragment);
        AccountsFragment.binding = null;
    }

    /** Calls the API as the user with this token, as another device would. */
    private static JsonObject post(String token, String path, String... keyValues) {
        // The token always goes first; each later pair adds "&key=value" with only the value
        // URL-encoded, so post(t, p, "id", "5") sends "token=t&id=5". keyValues needs an even
        // length, since an odd one reads past its end at keyValues[i + 1].
        StringBuilder form = new StringBuilder("token=" + token);
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], StandardCharsets.UTF_8));
        }
        // The reply must be a JSON object; getAsJsonObject throws IllegalStateException for any
        // other JSON value.
        return JsonParser.parseString(post(path, form.toString())).getAsJsonObject();
    }

    /** Lists an account of the seller on the market and returns its id. */
    private static String sell(String token, String username, long price) {
        // Reads the new listing's id from the first reply, then makes a second request under the
        // same seller token with that id as token_id; sell returns only after both replies are
        // parsed.
        String id = post(token, "account/manage/addNewAccountForSale.php", "username", username, "start_price", "" + price).get("id").getAsString();
        post(token, "account/manage/isAccountForUser.php", "token_id", id);
        return id;
    }

    private static void offer(String token, String accountId, long price) {
        post(token, "account/addOfferOnPrice.php", "id", accountId, "offer_price", "" + price);
    }

    /**
     * Builds "09" plus nine zero-padded digits, 11 characters in all: if nanoTime/1000 is
     * 1234567890123 and serial becomes 1, the sum 1234567890124 modulo 1000000000 gives
     * "09567890124".
     */
    private static String phone() {
        return "09" + String.format("%09d", (System.nanoTime() / 1000 + ++serial) % 1000000000L);
    }

    /**
     * Creates a user on the server side only and returns its token, without signing the app in, so
     * the user can act as another device.
     */
    private static String user(long balance) {
        return server.createUser(phone(), balance);
    }

    /** Signs in as a new user. */
    private static String me(long balance) {
        // Unlike user, this goes through signIn, so the launched app runs as this new user.
        return signIn(phone(), balance);
    }

    /** Starts the app on its first tab, the market, and waits for the first page. */
    private void open() {
        // The binding is read from the static field just after launch, so it belongs to the
        // fragment this launch created; the wait then holds open until the first page has finished
        // loading.
        main = launch(MainActivity.class, null);
        market = (AccountSaleBinding) AccountsFragment.binding;
        marketFragment = shownFragment(main);
        waitFor(() -> !market.viewModel.loading);
    }

    /** The fragment shown in the main screen's host (the market on the first tab). */
    private static Object shownFragment(MainActivity activity) {
        // Looks inside main_frame's child fragment manager and takes its first fragment; get(0)
        // throws if that manager holds none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame).getChildFragmentManager().getFragments().get(0);
    }

    /** Clicks the button, sees its request's loading dialog and waits until the answer closes it. */
    private static void clickAndWaitOut(View button, Dialog loading) {
        // performClick runs synchronously, so the loading dialog must already be showing on the
        // next line; the wait then ends only once the server's answer has hidden it.
        button.performClick();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
    }

    private static void settle() {
        // Advances the simulated main-looper clock by 500 ms and runs every task due in that
        // window, such as posted delays and animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Searches depth-first in preorder, checking each view's R.id.dataBinding tag, and returns the
     * first binding of the requested type, or null when no view in the tree has one.
     */
    private static <T> T bindingIn(View view, Class<T> type) {
        Object binding = view.getTag(R.id.dataBinding);
        if (type.isInstance(binding)) return type.cast(binding);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = bindingIn(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static AbstractDetailBinding row(RecyclerView list, List<AccountItemViewModel> items, String username) {
        // The loop does not break, so with duplicate usernames the last match wins; the assertion
        // fails when there is no match.
        int position = -1;
        for (int i = 0; i < items.size(); i++) if (items.get(i).account.account.equals(username)) position = i;
        assertTrue(username + " listed", position >= 0);
        // RecyclerView creates view holders only for laid-out positions, so the row is scrolled
        // into view and waited for before its holder is read.
        list.scrollToPosition(position);
        // Copied into a final local so the lambda can capture the position.
        int at = position;
        waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        return (AbstractDetailBinding) list.findViewHolderForAdapterPosition(at).itemView.getTag(R.id.dataBinding);
    }

    /**
     * Shortcut for rows of the market list and its view model's items.
     */
    private AbstractDetailBinding row(String username) {
        return row(market.itemList, market.viewModel.items, username);
    }

    private boolean shown(String text) {
        return shows(main.getWindow().getDecorView(), text);
    }

    /**
     * Casts the most recent dialog, so it throws ClassCastException if the latest dialog is not a
     * QuestionDialog.
     */
    private static String dialogText() {
        return ((QuestionDialog) ShadowDialog.getLatestDialog()).question;
    }

    /** Opens the buy/sell tab and the page (0 orders, 1 purchased, 2 for sale) through its header frame. */
    private <T> T page(int index, Class<T> type) {
        // Switches the bottom bar only when the buy/sell destination is not already shown, so
        // repeated calls just change the page.
        if (main.getNavController().getCurrentDestination().getId() != R.id.buySellDetailsFragment) {
            ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.buySellDetailsFragment);
        }
        // The pager screen's binding appears only after the navigation has created its view, hence
        // the wait before reading it.
        waitFor(() -> bindingIn(main.getWindow().getDecorView(), PagerScreenBinding.class) != null);
        PagerScreenBinding tabs = bindingIn(main.getWindow().getDecorView(), PagerScreenBinding.class);
        (index == 0 ? tabs.rightPanel : index == 1 ? tabs.leftPanel : tabs.overlayFrame).performClick();
        settle();
        // Both checks are needed: the pager can reach the index before the page's own binding
        // exists inside it.
        waitFor(() -> tabs.pager.getCurrentItem() == index && bindingIn(tabs.pager, type) != null);
        return bindingIn(tabs.pager, type);
    }

    private static int color(View panel) {
        // Requires a ColorDrawable background; any other drawable makes the cast throw.
        return ((ColorDrawable) panel.getBackground()).getColor();
    }

    /**
     * With 12 listings and a page size of 10, newest first, the first page holds page11 down to
     * page2 and the second page starts with page1 at index 10.
     */
    @Test
    public void marketLoadsPageByPageAsTheListScrolls() {
        String seller = user(0);
        for (int i = 0; i < 12; i++) sell(seller, tag + "page" + i, 5000);
        me(0);
        open();
        assertEquals(View.GONE, market.loadingContainer.getVisibility());
        assertEquals(View.INVISIBLE, market.contentLayout2.getVisibility());
        RecyclerView list = market.itemList;
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(tag + "page11", market.viewModel.items.get(0).account.account);
        list.scrollBy(0, 100000);
        // Forces the pending binding update so the loading indicator's visibility is current
        // before it is asserted.
        market.executePendingBindings();
        assertEquals(View.VISIBLE, market.loadingContainer.getVisibility());
        waitFor(() -> list.getAdapter().getItemCount() > 10 && !market.viewModel.loading);
        assertEquals(tag + "page1", market.viewModel.items.get(10).account.account);
    }

    @Test
    public void aRecreatedActivityGetsItsOwnMarketAndTheBusLetsTheOldFragmentGo() {
        me(0);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Object first = shownFragment(c.get());
        assertTrue(EventBus.getDefault().isRegistered(first));
        c.recreate();
        main = c.get();
        marketFragment = shownFragment(main);
        assertFalse(EventBus.getDefault().isRegistered(first));
        assertTrue(EventBus.getDefault().isRegistered(marketFragment));
        assertSame(main, AccountsFragment.binding.viewModel.context);
        // Takes the controller through pause, stop and destroy, since this test does not go
        // through launch.
        c.pause().stop().destroy();
    }

    /**
     * 990,000,000 makes "rich" the most valuable listing, and "late" is listed after it, so the
     * two sort orders put different accounts first.
     */
    @Test
    public void sortMenuOpensClosesAndReloadsWithTheChosenOrder() {
        String seller = user(0);
        sell(seller, tag + "rich", 990_000_000L);
        sell(seller, tag + "late", 2000);
        me(0);
        open();
        // Each tap on frameTop toggles the sort menu; open means rootLayout visible and the icon
        // rotated 180 degrees, closed means invisible and 0.
        market.frameTop.performClick();
        settle();
        assertEquals(View.VISIBLE, market.rootLayout.getVisibility());
        assertEquals(180f, market.iconView.getRotation(), 0);
        market.frameTop.performClick();
        settle();
        assertEquals(View.INVISIBLE, market.rootLayout.getVisibility());
        assertEquals(0f, market.iconView.getRotation(), 0);

        int marked = ContextCompat.getColor(main, R.color.charcoal_alpha);
        View[] options = {market.leftPanel, market.frameBottom, market.rightPanel};
        // Each pass opens the menu, picks one option and waits for the reload; only the picked
        // option must carry the marked colour afterwards.
        for (View option : options) {
            market.frameTop.performClick();
            settle();
            option.performClick();
            settle();
            waitFor(() -> !market.viewModel.loading);
            assertEquals(View.INVISIBLE, market.rootLayout.getVisibility());
            assertEquals(0f, market.iconView.getRotation(), 0);
            for (View other : options) assertEquals(other == option, color(other) == marked);
        }
        // most valuable, oldest, newest
        assertEquals(1, market.viewModel.selectedFilter);
        // After the loop the last pick is rightPanel, the newest order, so the later listing comes
        // first.
        assertEquals(tag + "late", market.viewModel.items.get(0).account.account);
        market.leftPanel.performClick();
        waitFor(() -> !market.viewModel.loading);
        assertEquals(tag + "rich", market.viewModel.items.get(0).account.account);
        market.frameBottom.performClick();
        waitFor(() -> !market.viewModel.loading);
        List<AccountItemViewModel> items = market.viewModel.items;
        // In the oldest-first order ids must ascend, so the first id is smaller than the second.
        assertTrue(Long.parseLong(items.get(0).account.id) < Long.parseLong(items.get(1).account.id));
    }

    @Test
    public void searchReloadsTheListForTheTypedTextAfterThePause() {
        String seller = user(0);
        sell(seller, tag + "needle", 3000);
        sell(seller, tag + "hay", 3000);
        me(0);
        open();
        market.inputField.setText(tag + "needle");
        // Also checks the query text, so a load finishing for an earlier or partial query does not
        // end the wait.
        waitFor(() -> !market.viewModel.loading && market.viewModel.items.size() == 1 && market.viewModel.query.equals(tag + "needle"));
        assertEquals(tag + "needle", row(tag + "needle").accountView.getText().toString());
        market.inputField.setText(tag + "nothing");
        // A search with no hits shows contentLayout2 and leaves the adapter empty.
        waitFor(() -> market.contentLayout2.getVisibility() == View.VISIBLE);
        assertEquals(0, market.itemList.getAdapter().getItemCount());
    }

    /**
     * Puts three offers by other users and one by the signed-in user on the shared account, so its
     * card shows three offers before expanding and four after.
     */
    @Test
    public void accountCardShowsTheAccountItsOffersTimerAndButtonByRole() throws Exception {
        String seller = user(0);
        String shared = sell(seller, tag + "card", 5000);
        for (int i = 1; i <= 3; i++) offer(user(1_000_000), shared, 5000 + i * 1000);
        server.rate(shared, 80);
        String me = me(1_000_000);
        offer(me, shared, 20000);
        sell(me, tag + "mine", 5000);
        sell(seller, tag + "plain", 5000);
        String late = sell(seller, tag + "late", 5000);
        open();

        AbstractDetailBinding card = row(tag + "card");
        assertEquals(tag + "card", card.accountView.getText().toString());
        assertEquals("کانال", card.accountTypeView.getText().toString());
        assertEquals(View.VISIBLE, card.iconView.getVisibility());
        assertEquals(View.VISIBLE, ((AccountItemBindingImpl) card).mBadgeImage.getVisibility()); // no avatar: the placeholder
        assertEquals("80", card.rateView.getText().toString());
        // One simulated second lets the rating bar's width animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the rating bar grows to its width
        // The expected width is 160 dp converted with the display density and truncated to int.
        assertEquals((int) (160 * main.getResources().getDisplayMetrics().density), card.ratingView.getLayoutParams().width);
        assertEquals(3, card.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, card.ownOfferView.getVisibility());
        card.expandArrow.performClick();
        waitFor(() -> card.recyclerView.getAdapter().getItemCount() == 4);
        card.expandArrow.performClick();
        waitFor(() -> card.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals(main.getString(R.string.edit_offer_on_price), card.offerButton.getText().toString());
        assertFalse("00:00:00".equals(card.timerView.getText().toString()));
        assertEquals(ContextCompat.getColor(main, R.color.black_smooth), card.timerView.getCurrentTextColor());

        AbstractDetailBinding plain = row(tag + "plain");
        assertEquals(main.getString(R.string.add_offer_on_price), plain.offerButton.getText().toString());
        assertEquals(main.getString(R.string.empty_price), plain.emptyPriceView.getText().toString());
        plain.timerView.performClick();
        assertEquals(main.getString(R.string.help_timer_buyer), dialogText());
        plain.cardContainer.performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tg://resolver/?domain=" + tag + "plain", link.getDataString());

        AbstractDetailBinding mine = row(tag + "mine");
        assertEquals(main.getString(R.string.remove_offer_on_price), mine.offerButton.getText().toString());
        assertEquals(ContextCompat.getColor(main, R.color.red_2), mine.offerButton.getCurrentTextColor());
        mine.timerView.performClick();
        assertEquals(main.getString(R.string.help_timer_seller), dialogText());

        // the sale time runs out while the list is shown: the timer turns red at zero and a non-owner's tap only says so
        server.endsIn(late, 2);
        long ends = System.currentTimeMillis() / 1000 + 2;
        market.frameTop.performClick();
        market.rightPanel.performClick(); // reloads the list
        waitFor(() -> !market.viewModel.loading);
        // Sleeps until 100 ms past the end second: if now is 1000.4 s, ends is 1002 and the sleep
        // is 1002000 − 1000400 + 100 = 1700 ms; Math.max keeps it at zero when the reload took
        // longer.
        Thread.sleep(Math.max(0, ends * 1000 - System.currentTimeMillis() + 100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AbstractDetailBinding ended = row(tag + "late");
        assertEquals("00:00:00", ended.timerView.getText().toString());
        assertEquals(ContextCompat.getColor(main, R.color.red_2), ended.timerView.getCurrentTextColor());
        ended.offerButton.performClick();
        assertEquals(main.getString(R.string.alert_end_time), dialogText());
        // After the ended account's tap only the alert dialog appears; neither sheet opens.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, market.viewModel.bottomSheetHelper.actionSheet.getState());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, market.viewModel.bottomSheetHelper.removeSheet.getState());
    }

    /**
     * One account by another seller to bid on and one owned by the signed-in user to remove.
     */
    @Test
    public void offersAreAddedEditedAndRemovedThroughTheSheetAndTheOwnerRemovesTheAccount() {
        sell(user(0), tag + "bid", 5000);
        String me = me(1_000_000);
        sell(me, tag + "own", 5000);
        open();
        AccountSheet sheet = market.viewModel.bottomSheetHelper;
        Dialog loading = market.viewModel.loadingDialog;

        row(tag + "bid").offerButton.performClick();
        settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.actionSheet.getState());
        // The amount input starts at the listing's price with a thousands separator.
        assertEquals("5,000", market.treeInput.getText().toString());
        assertEquals(View.GONE, market.firstActionButton.getVisibility()); // nothing to withdraw yet
        market.badgeIcon.performClick();
        // Each badgeIcon tap adds 1000 to the amount shown, here 5,000 to 6,000.
        waitFor(() -> market.treeInput.getText().toString().equals("6,000"));
        clickAndWaitOut(market.thirdActionButton, loading);
        assertEquals(main.getString(R.string.edit_offer_on_price), row(tag + "bid").offerButton.getText().toString());

        row(tag + "bid").offerButton.performClick();
        settle();
        assertEquals("6,000", market.treeInput.getText().toString());
        assertEquals(View.VISIBLE, market.firstActionButton.getVisibility());
        market.treeInput.setText("");
        market.badgeIcon.performClick(); // an empty amount counts as 0
        waitFor(() -> market.treeInput.getText().toString().equals("1,000"));
        // 1,000 is below the 5000 start price, so the request goes out and the server's error text
        // is shown instead of a change.
        market.thirdActionButton.performClick(); // below the start price: the server's refusal shows
        waitFor(() -> !loading.isShowing());
        settle();
        assertTrue(shown("Offer more than 4999"));
        row(tag + "bid").offerButton.performClick();
        settle();
        market.treeInput.setText("9000");
        clickAndWaitOut(market.thirdActionButton, loading);
        // A typed amount without separator is sent as is, and the stored offer price reads "9000".
        assertEquals("9000", AccountItemViewModel.findMyOffer(row(tag + "bid").mItem.account).price);

        row(tag + "bid").offerButton.performClick();
        settle();
        // firstActionButton withdraws the offer; it is shown only once an offer exists.
        clickAndWaitOut(market.firstActionButton, loading);
        assertEquals(main.getString(R.string.add_offer_on_price), row(tag + "bid").offerButton.getText().toString());

        // On the user's own listing the button opens the remove sheet rather than the offer sheet.
        row(tag + "own").offerButton.performClick();
        settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.removeSheet.getState());
        clickAndWaitOut(market.tertiaryButton, loading);
        for (AccountItemViewModel item : market.viewModel.items) assertFalse(item.account.account.equals(tag + "own"));
    }

    /**
     * The first press of primaryButton asks the server for a code; the second press asks it to
     * verify the listing.
     */
    @Test
    public void newAccountGetsItsCodeAndTheSecondPressHasItVerified() {
        me(0);
        open();
        market.submitFab.performClick();
        settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, market.viewModel.bottomSheetHelper.sellSheet.getState());
        market.noteInput.setText(tag + "fresh");
        market.treeInputSecondary.setText("25000");
        market.primaryButton.performClick();
        // Also waits for submitting to clear, so the code and message fields are read only after
        // the request ended.
        waitFor(() -> market.viewModel.newAccountModel != null && !market.viewModel.bottomSheetHelper.submitting);
        String code = market.viewModel.newAccountModel.code;
        assertEquals(code, market.submitButton.getText().toString());
        assertEquals(market.viewModel.newAccountModel.message, market.codeLabel.getText().toString());
        assertEquals(View.VISIBLE, market.helpPanel.getVisibility());

        // Tapping the code puts it on the clipboard.
        market.submitButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        market.copyIcon.performClick();
        // copyIcon starts WebActivity with the help address from the server's reply in the "url"
        // extra.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(market.viewModel.newAccountModel.help, web.getStringExtra("url"));

        market.primaryButton.performClick();
        // A verified listing clears newAccountModel and confirms in a QuestionDialog.
        waitFor(() -> market.viewModel.newAccountModel == null && ShadowDialog.getLatestDialog() instanceof QuestionDialog);
        assertEquals("@" + tag + "fresh is for sale now", dialogText());
        settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, market.viewModel.bottomSheetHelper.sellSheet.getState());
    }

    @Test
    public void newAccountFormRejectsAShortUsernameAndAShortOrZeroLedPrice() {
        me(0);
        open();
        market.submitFab.performClick();
        // Each case is username, price and the expected error: a three-character name, a price
        // under 1000, and a price with a leading zero.
        String[][] cases = {{"abc", "5000", main.getString(R.string.enter_correct_username)},
                {tag + "x", "999", main.getString(R.string.enter_correct_price)},
                {tag + "x", "0500", main.getString(R.string.enter_correct_price)}};
        for (String[] c : cases) {
            market.noteInput.setText(c[0]);
            market.treeInputSecondary.setText(c[1]);
            market.primaryButton.performClick();
            // submitting stays false, so no request was started for the invalid input.
            assertFalse(market.viewModel.bottomSheetHelper.submitting); // nothing is sent
            settle();
            assertTrue(c[2], shown(c[2]));
        }
        // opening the sheet bound its inputs again: the username still has its watcher once
        assertEquals(1, Collections.frequency(shadowOf(market.noteInput).getWatchers(), market.viewModel.bottomSheetHelper.usernameWatcher));
    }

    @Test
    public void socketPushesInsertReplaceAndRemoveRowsInTheMarketAndInMyAccountsForSale() throws Exception {
        String me = me(0);
        open();
        socket = Robolectric.buildService(SocketService.class).create();
        // The chain checks each step from the client instance to its open web socket, so none is
        // read while still null.
        waitFor(() -> SocketClient.instance != null && SocketClient.instance.webSocket != null && SocketClient.instance.webSocket.isOpen());
        Thread.sleep(300); // the register message reaches the server
        String seller = user(0);
        String buyer = user(1_000_000);
        String id = sell(seller, tag + "live", 5000);
        String other = sell(seller, tag + "other", 5000);
        // A new listing pushed over the socket is inserted on top, so the later "other" comes
        // first.
        waitFor(() -> market.viewModel.items.get(0).account.account.equals(tag + "other"));
        assertEquals(0, row(tag + "live").recyclerView.getAdapter().getItemCount());
        offer(buyer, id, 7000);
        offer(buyer, other, 7000);
        // Gives both pushed offer changes time to arrive before the list is checked.
        Thread.sleep(300); // both changes reach the list before it is bound again
        waitFor(() -> market.viewModel.items.get(0).account.getOfferOnPrice().size() == 1 && market.viewModel.items.get(1).account.getOfferOnPrice().size() == 1);
        assertEquals(1, row(tag + "live").recyclerView.getAdapter().getItemCount());
        assertEquals(1, row(tag + "other").recyclerView.getAdapter().getItemCount());
        post(seller, "account/removeAccount.php", "id", id);
        // Removing the listing on the server removes its row through the socket push.
        waitFor(() -> market.viewModel.items.stream().noneMatch(item -> item.account.account.equals(tag + "live")));

        // a searched list gets a new account on its next load, not on top
        market.inputField.setText(tag + "other");
        waitFor(() -> !market.viewModel.loading && market.viewModel.query.equals(tag + "other") && market.viewModel.items.size() == 1);
        sell(seller, tag + "zulu", 5000);
        offer(user(1_000_000), other, 8000);
        // The offer change on the shown account still updates it in place while "zulu" is not
        // added, so the searched list keeps one row.
        waitFor(() -> market.viewModel.items.getLast().account.getOfferOnPrice().size() == 2);
        assertEquals(1, market.viewModel.items.size());

        // The for-sale page receives the same pushes: insert on top, offer update and removal.
        ListScreenBinding forSale = page(2, ListScreenBinding.class);
        waitFor(() -> !forSale.viewModel.loading);
        String mine = sell(me, tag + "mylive", 5000);
        waitFor(() -> forSale.viewModel.accounts.size() > 0 && forSale.viewModel.accounts.get(0).account.account.equals(tag + "mylive"));
        offer(buyer, mine, 8000);
        waitFor(() -> forSale.viewModel.accounts.get(0).account.getOfferOnPrice().size() == 1);
        post(me, "account/removeAccount.php", "id", mine);
        // Passes when the list is empty or its first row is no longer the removed account.
        waitFor(() -> forSale.viewModel.accounts.isEmpty() || !forSale.viewModel.accounts.get(0).account.account.equals(tag + "mylive"));
    }

    @Test
    public void buySellTabHasThreePagesThatTheHeaderFramesSwitchAndMark() {
        me(0);
        open();
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.accountsFragment); // the shown tab
        settle();
        assertTrue(market.getRoot().isShown());
        page(0, ShopDetailsBinding.class);
        PagerScreenBinding tabs = bindingIn(main.getWindow().getDecorView(), PagerScreenBinding.class);
        assertEquals(3, tabs.pager.getAdapter().getItemCount());
        int marked = ContextCompat.getColor(main, R.color.charcoal_alpha);
        View[] headers = {tabs.rightPanel, tabs.leftPanel, tabs.overlayFrame};
        Class<?>[] pages = {ShopDetailsBinding.class, ShopDetailBinding.class, ListScreenBinding.class};
        // Visits the pages in the order 1, 2, 0, so each switch starts from a different page and
        // only the current header may be marked.
        for (int i : new int[] {1, 2, 0}) {
            assertTrue(page(i, pages[i]) != null);
            for (View header : headers) assertEquals(header == headers[i], color(header) == marked);
        }
    }

    @Test
    public void myAccountsForSalePageAndRemovingOneAfterConfirmingTakesItOffTheMarket() {
        String me = me(0);
        // Eleven own listings fill one page of 10 and put one more on the next page, loaded by
        // scrolling.
        for (int i = 0; i < 11; i++) sell(me, tag + "own" + i, 5000);
        open();
        ListScreenBinding forSale = page(2, ListScreenBinding.class);
        waitFor(() -> !forSale.viewModel.loading && forSale.viewModel.accounts.size() >= 10);
        forSale.recyclerView.scrollBy(0, 100000);
        waitFor(() -> !forSale.viewModel.loading && forSale.viewModel.accounts.size() == 11);

        AbstractDetailBinding own = row(forSale.recyclerView, forSale.viewModel.accounts, tag + "own10");
        assertEquals(main.getString(R.string.remove_offer_on_price), own.offerButton.getText().toString());
        // On the user's own listing the button opens the action sheet, and confirming it removes
        // the account.
        own.offerButton.performClick();
        settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, forSale.viewModel.accountSheet.actionSheet.getState());
        clickAndWaitOut(forSale.confirmButton, forSale.viewModel.loadingDialog);
        for (AccountItemViewModel item : forSale.viewModel.accounts) assertFalse(item.account.account.equals(tag + "own10"));
        // The same account is also gone from the market list held by the first tab.
        for (AccountItemViewModel item : market.viewModel.items) assertFalse(item.account.account.equals(tag + "own10"));
    }

    @Test
    public void purchasedAccountsPageAndAreDrawnAsPurchased() {
        String seller = user(0);
        String me = me(1_000_000);
        // Each of the 11 accounts gets an offer from the signed-in user and then has its auction
        // ended, so all appear as purchased by them.
        for (int i = 0; i < 11; i++) {
            String id = sell(seller, tag + "buy" + i, 5000);
            offer(me, id, 6000);
            server.endAuction(id);
        }
        open();
        ShopDetailBinding bought = page(1, ShopDetailBinding.class);
        waitFor(() -> !bought.viewModel.loading && bought.viewModel.accounts.size() >= 10);
        bought.recyclerView.scrollBy(0, 100000);
        waitFor(() -> !bought.viewModel.loading && bought.viewModel.accounts.size() == 11);

        AbstractDetailBinding item = row(bought.recyclerView, bought.viewModel.accounts, tag + "buy0");
        assertEquals(View.VISIBLE, item.purchasedView.getVisibility());
        assertEquals(main.getString(R.string.purchased_price), item.priceLabelView.getText().toString());
        // rootLayout holds the offer button, which is hidden once the sale is over.
        assertEquals(View.GONE, item.rootLayout.getVisibility()); // the sale is over: no offer button
    }
}
