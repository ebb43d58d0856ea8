/*
 * Exercises the shop tab's three order pages (members, reactions, views) with their automatic
 * orders, the orders list and the in-app store purchase, all in MainActivity against the shared
 * test server. open signs a user in and switches the bottom bar to a destination; page then
 * searches the whole window for a view whose dataBinding tag is of the wanted binding class,
 * waiting until one appears. Interaction goes through click, type and snackbar, each of which
 * pumps the main looper through waitFor so server answers from other threads can arrive. Orders
 * and automatic orders made "by another client" are posted before the screen opens, so its first
 * fetch sees them.
 */
package com.rallemex.insta.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.ReactionShopBinding;
import app.ui.binding.BaseProfileBinding;
import app.ui.binding.ShopDetailsBinding;
import app.ui.binding.MemberShopBindingImpl;
import app.ui.binding.SeenShopBinding;
import app.ui.binding.WalletBinding;
import app.ui.binding.ReactionShopBindingImpl;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallemex.insta.shop.util.myket.IabHelper;
import com.rallemex.tele.shop.R;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shop tab (members, reactions, views, auto orders), the orders list and the Myket purchase. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTestBase {
    /**
     * Set by open; header, screen and the navigation waits read it, so each test calls open before
     * them.
     */
    private MainActivity main;

    private void open(String phone, long balance, int tab) {
        signIn(phone, balance);
        main = launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(tab);
        // Waits until navigation has reached the selected destination, since the bottom bar only
        // starts the change.
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == tab);
    }

    /** The shop tab's header frame holding this label. */
    private View header(int label) {
        // The label is a TextView inside its header frame; the parent is the frame that takes
        // clicks and whose background marks the selected page.
        return (View) main.findViewById(label).getParent();
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    /** The data binding of the shown page of this type. */
    private <T> T page(Class<T> type) {
        // The pager can create its pages some frames later, so the search is awaited first and
        // then run again to return the binding.
        waitFor(() -> find(screen(), v -> type.isInstance(v.getTag(R.id.dataBinding))) != null);
        return type.cast(find(screen(), v -> type.isInstance(v.getTag(R.id.dataBinding))).getTag(R.id.dataBinding));
    }

    private static View find(View v, Predicate<View> test) {
        // Depth-first in child order with the root tested first, returning the first match; unlike
        // withText it also visits hidden views.
        if (test.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View text(View root, String text) {
        // Matches any TextView with exactly this text, shown or not, so a hidden match still
        // counts.
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static void click(View v) {
        // Bindings enable buttons only after the input is accepted, so the click waits for that
        // and fails with "timed out" if it never comes.
        waitFor(v::isEnabled);
        v.performClick();
        waitFor(() -> true);
    }

    private static void type(EditText box, String text) {
        box.setText(text);
        waitFor(() -> true);
    }

    /** A shown message matching the pattern ("#N" stands for any order number). */
    private void snackbar(String pattern) {
        // Pattern.quote wraps the text in \Q...\E, and replacing "#N" closes the quote, inserts
        // #\d+ and reopens it. Example: "Order #N is in" becomes \QOrder \E#\d+\Q is in\E, which
        // matches "Order #42 is in".
        String regex = java.util.regex.Pattern.quote(pattern).replace("#N", "\\E#\\d+\\Q");
        // matches needs the whole text to fit the pattern, and only views that are shown count, so
        // a stale hidden message is not taken.
        waitFor(() -> find(screen(), v -> v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().matches(regex)) != null);
    }

    private static Dialog dialog() {
        // A dialog from an earlier step can still be the latest one, so the wait also requires it
        // to be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String popupText() {
        // Robolectric keeps the application's latest PopupWindow; its content view's textView
        // holds the automatic order's details.
        return ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void headerFramesAndSwipesSwitchAndMarkPages() {
        open("09121000001", 0, R.id.shoppingFragment);
        View[] frames = {header(R.id.textView37), header(R.id.textView38), header(R.id.textView39)};
        ViewPager2 pager = (ViewPager2) find(screen(), v -> v instanceof ViewPager2);
        int marked = main.getColor(R.color.charcoal_alpha);
        // Visiting pages 2, 1, 0 changes the page at every step, so a mark left on the previous
        // frame would fail the inner check.
        for (int page : new int[] {2, 1, 0}) {
            click(frames[page]);
            assertEquals(page, pager.getCurrentItem());
            for (int i = 0; i < 3; i++) {
                // Exactly the frame of the current page carries the marked colour; the other two
                // must not.
                assertEquals(i == page, ((ColorDrawable) frames[i].getBackground()).getColor() == marked);
            }
        }
        // Changing the pager directly, as a swipe does, must move the mark too, so the frames
        // follow the pager and not only their own clicks.
        pager.setCurrentItem(1);
        waitFor(() -> ((ColorDrawable) frames[1].getBackground()).getColor() == marked);
        assertFalse(((ColorDrawable) frames[0].getBackground()).getColor() == marked);
        BottomNavigationView bar = main.findViewById(R.id.bottomBar);
        // Leaving the shop tab and coming back must show the members page again with its member
        // types loaded.
        bar.setSelectedItemId(R.id.accountsFragment);
        bar.setSelectedItemId(R.id.shoppingFragment);
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.shoppingFragment);
        MemberShopBindingImpl form = page(MemberShopBindingImpl.class);
        waitFor(() -> text(form.getRoot(), "Active members") != null);
    }

    @Test
    public void membersOrderRoundsCountToStepAndIsPosted() {
        open("09121000002", 1_000_000, R.id.shoppingFragment);
        MemberShopBindingImpl form = page(MemberShopBindingImpl.class);
        waitFor(() -> text(form.getRoot(), "Active members") != null);
        click(text(form.getRoot(), "Active members"));
        // 120 is rounded up to 150, and the price shown for 150 is 11,250, which is 75 per member
        // of this type.
        type(form.codeInput, "120");
        waitFor(() -> form.codeInput.getText().toString().equals("150"));
        waitFor(() -> form.errorText.getText().toString().equals("11,250"));
        type(form.phoneInput, "https://t.me/mychannel");
        click(form.submitButton);
        // The message repeats the price as taken from the credit, with the order number matched by
        // #N.
        snackbar("Order #N is in the queue; 11250 was taken from your credit");
    }

    @Test
    public void orderFormsRefuseBadInput() {
        open("09121000003", 1_000_000, R.id.shoppingFragment);
        MemberShopBindingImpl members = page(MemberShopBindingImpl.class);
        waitFor(() -> text(members.getRoot(), "Local members") != null);
        // The checks run in a fixed order: the count is asked for first, then the link, then the
        // maximum; 30000 members of the default type cost 1,200,000.
        click(members.submitButton);
        snackbar("Enter the number to order");
        type(members.codeInput, "30000");
        waitFor(() -> members.errorText.getText().toString().equals("1,200,000"));
        click(members.submitButton);
        snackbar("Enter the link");
        type(members.phoneInput, "https://t.me/mychannel");
        click(members.submitButton);
        snackbar("The maximum is 20000");
        // Switching to local members changes the price to 2,400 for 20 and the minimum to 50.
        click(text(members.getRoot(), "Local members"));
        type(members.codeInput, "20");
        waitFor(() -> members.errorText.getText().toString().equals("2,400"));
        click(members.submitButton);
        snackbar("The minimum is 50");

        click(header(R.id.textView38));
        // Reactions accept between 10 and 10000, and a valid count still needs a reaction picked;
        // the last step leaves none selected to reach that message.
        ReactionShopBinding reactions = page(ReactionShopBinding.class);
        waitFor(() -> text(reactions.tagLayout, "🔥") != null);
        type(reactions.noteInput, "https://t.me/mychannel/5");
        type(reactions.nameInput, "5");
        click(reactions.submitButton);
        snackbar("The minimum is 10");
        type(reactions.nameInput, "20000");
        click(reactions.submitButton);
        snackbar("The maximum is 10000");
        type(reactions.nameInput, "20");
        click(reactions.submitButton);
        snackbar("Choose a reaction");

        click(header(R.id.textView39));
        // Views accept between 100 and 100000, and a valid count still needs a speed picked.
        SeenShopBinding views = page(SeenShopBinding.class);
        waitFor(() -> text(views.tagsLayout, "Fast") != null);
        type(views.inputThree, "https://t.me/mychannel/5");
        type(views.inputTwo, "50");
        click(views.buttonFirst);
        snackbar("The minimum is 100");
        type(views.inputTwo, "200000");
        click(views.buttonFirst);
        snackbar("The maximum is 100000");
        type(views.inputTwo, "1000");
        click(views.buttonFirst);
        snackbar("Choose a speed");
    }

    @Test
    public void reactionsOrderIsPostedAndHelpOpens() {
        open("09121000004", 1_000_000, R.id.shoppingFragment);
        click(header(R.id.textView38));
        ReactionShopBindingImpl form = page(ReactionShopBindingImpl.class);
        waitFor(() -> text(form.tagLayout, "🔥") != null);
        // The submit button stays disabled until both the count and the link are given.
        assertFalse(form.submitButton.isEnabled());
        type(form.nameInput, "20");
        assertFalse(form.submitButton.isEnabled());
        type(form.noteInput, "https://t.me/mychannel/5");
        // 20 reactions cost 60, and after a successful order the count field is reset to "0".
        assertEquals("60", form.priceText.getText().toString());
        click(text(form.tagLayout, "🔥"));
        click(form.submitButton);
        snackbar("Order #N is in the queue; 60 was taken from your credit");
        assertEquals("0", form.nameInput.getText().toString());

        click(form.helpImage);
        // The help image opens a dialog holding the web page view.
        assertNotNull(dialog().findViewById(R.id.webView2));
    }

    @Test
    public void autoReactionsAreAddedShownAndDeleted() {
        open("09121000005", 0, R.id.shoppingFragment);
        click(header(R.id.textView38));
        ReactionShopBinding form = page(ReactionShopBinding.class);
        waitFor(() -> text(form.tagLayout, "🔥") != null);
        // photoLayout switches from the order card to the automatic order card, whose add button
        // starts disabled.
        click(form.photoLayout);
        assertEquals(View.GONE, form.firstCard.getVisibility());
        assertEquals(View.VISIBLE, form.secondCard.getVisibility());
        assertFalse(form.cancelButton.isEnabled());
        // The two number fields carry the minimum and maximum, 10 and 20, which the popup lists
        // later; the channel field is cleared after adding.
        type(form.addressInput, "10");
        type(form.cityInput, "20");
        type(form.phoneInput, "mychannel");
        click(form.cancelButton);
        Dialog bot = dialog();
        assertTrue(shows(bot.getWindow().getDecorView(), "Add the bot to @mychannel as an admin so the orders can run"));
        View row = text(form.optionLayout, "@mychannel");
        assertNotNull(row);
        assertEquals("", form.phoneInput.getText().toString());

        click((View) row.getParent());
        // No reaction was tapped on this card, yet the popup lists 👍 with the two limits.
        assertEquals("Channel: mychannel@\nReaction: 👍\nMinimum reactions: 10\nMaximum reactions: 20", popupText());

        // Deleting asks for confirmation naming the channel, and the row disappears after
        // "Deleted".
        click(((View) row.getParent()).findViewById(R.id.imageViewDelete));
        Dialog confirm = dialog();
        assertTrue(shows(confirm.getWindow().getDecorView(), "Delete the automatic order for mychannel?"));
        click(confirm.findViewById(R.id.delete_button));
        snackbar("Deleted");
        assertNull(text(form.optionLayout, "@mychannel"));
    }

    @Test
    public void reactionShopWithNoReactionsStillListsTheAutoOrders() {
        String token = signIn("09121000013", 0);
        // The automatic order is created on the server first, then reactions are switched off, so
        // the page opens with no reaction tags but one saved order.
        post("auto/addAutoTelegramReaction.php", "token=" + token + "&channel=mychannel&min_amount=10&max_amount=20&reaction=👍");
        server.reactionsOffered(false);
        try {
            open("09121000013", 0, R.id.shoppingFragment);
            click(header(R.id.textView38));
            ReactionShopBinding form = page(ReactionShopBinding.class);
            waitFor(() -> text(form.optionLayout, "@mychannel") != null);
            assertEquals(0, form.tagLayout.getChildCount());
        } finally {
            // Restored in finally because the static server is shared by later tests.
            server.reactionsOffered(true);
        }
    }

    @Test
    public void viewsOrderIsPosted() {
        open("09121000006", 1_000_000, R.id.shoppingFragment);
        click(header(R.id.textView39));
        SeenShopBinding form = page(SeenShopBinding.class);
        waitFor(() -> text(form.tagsLayout, "Fast") != null);
        type(form.inputTwo, "1000");
        type(form.inputThree, "https://t.me/mychannel/5");
        // 1000 views cost 500; after the order the count field is reset to "0".
        assertEquals("500", form.labelOne.getText().toString());
        click(text(form.tagsLayout, "Fast"));
        click(form.buttonFirst);
        snackbar("Order #N is in the queue; 500 was taken from your credit");
        assertEquals("0", form.inputTwo.getText().toString());
    }

    @Test
    public void autoViewsAreAddedShownAndDeleted() {
        open("09121000007", 0, R.id.shoppingFragment);
        click(header(R.id.textView39));
        SeenShopBinding form = page(SeenShopBinding.class);
        waitFor(() -> text(form.tagsLayout, "Fast") != null);
        // frameContainer switches to the automatic views card; inputOne and inputFive carry the
        // minimum and maximum shown in the popup.
        click(form.frameContainer);
        assertEquals(View.GONE, form.cardFirst.getVisibility());
        assertEquals(View.VISIBLE, form.cardSecond.getVisibility());
        type(form.inputOne, "100");
        type(form.inputFive, "500");
        type(form.inputFour, "mychannel");
        click(form.buttonSecond);
        assertTrue(shows(dialog().getWindow().getDecorView(), "Add the bot to @mychannel as an admin so the orders can run"));
        View row = text(form.chipsLayout, "@mychannel");
        assertNotNull(row);

        click((View) row.getParent());
        assertEquals("Channel: mychannel@\nMinimum views: 100\nMaximum views: 500", popupText());

        click(((View) row.getParent()).findViewById(R.id.imageViewDelete));
        click(dialog().findViewById(R.id.delete_button));
        snackbar("Deleted");
        assertNull(text(form.chipsLayout, "@mychannel"));
    }

    /** Orders as another client would, and returns the order's number. */
    private static String order(String path, String form) {
        // Keeps only the number after "Order #" in the server's answer; if the answer holds no
        // such text, replaceAll returns it unchanged.
        return post(path, form).replaceAll(".*Order #(\\d+).*", "$1");
    }

    @Test
    public void ordersListGroupsByStatusAndPages() throws Exception {
        String token = signIn("09121000008", 1_000_000);
        String seen = "token=" + token + "&amount=100&link=https://t.me/c/1&speed=FAST";
        // Thirteen orders are placed: three views, a member order set to DONE, a reaction order
        // set to DISABLED, then eight more views.
        for (int i = 0; i < 3; i++) order("shop/shoppingOrderSeen.php", seen);
        server.orderStatus(order("shop/shoppingOrderMember.php", "token=" + token + "&amount=100&link=https://t.me/c&type=1"), "DONE");
        server.orderStatus(order("shop/shoppingOrderReaction.php", "token=" + token + "&amount=10&link=https://t.me/c/1&reaction=🔥"), "DISABLED");
        for (int i = 0; i < 8; i++) order("shop/shoppingOrderSeen.php", seen);
        open("09121000008", 0, R.id.buySellDetailsFragment);
        ShopDetailsBinding list = page(ShopDetailsBinding.class);
        RecyclerView rows = list.recycler;
        // The adapter counts 11 after the first page and 14 once the scroll below has fetched the
        // rest.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 11);
        assertFalse(shows(screen(), "No orders yet"));
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Rows are created and bound straight through the adapter, so all ten can be read and
            // not only those laid out on screen.
            RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(i));
            rows.getAdapter().bindViewHolder(row, i);
            TextView status = (TextView) find(row.itemView, v -> v instanceof TextView
                    && List.of("Done", "In queue", "Rejected").contains(((TextView) v).getText().toString()));
            // Text and tint colour are joined as "text/hex" so one list comparison checks both.
            statuses.add(status.getText() + "/" + Integer.toHexString(status.getBackgroundTintList().getDefaultColor()));
        }
        String queue = "In queue/" + Integer.toHexString(main.getColor(R.color.orange1));
        // Newest first: the eight later view orders are in queue, the DONE member order shows
        // "Done" in green and the DISABLED reaction order shows "Rejected" in red; the three
        // earliest views fall on the next page.
        assertEquals(List.of(queue, queue, queue, queue, queue, queue, queue, queue,
                "Done/" + Integer.toHexString(main.getColor(R.color.green_1)),
                "Rejected/" + Integer.toHexString(main.getColor(R.color.red_1))), statuses);
        rows.scrollBy(0, 100_000);
        waitFor(() -> rows.getAdapter().getItemCount() == 14);
    }

    @Test
    public void ordersListShowsEmptyState() {
        open("09121000009", 0, R.id.buySellDetailsFragment);
        page(ShopDetailsBinding.class);
        waitFor(() -> shows(screen(), "No orders yet"));
    }

    @Test
    public void myketPurchaseIsUnpaidUntilTheStoreSaysPaidThenReported() {
        open("09121000010", 0, R.id.menu_profile);
        click(page(BaseProfileBinding.class).creditsLayout);
        WalletBinding wallet = page(WalletBinding.class);
        // Any amount opens the product list; without a test purchase set, buying the 100,000
        // credit product ends with "User canceled.".
        type(wallet.secondTreePartEdit, "100000");
        click(wallet.tertiaryButton);
        click(text(dialog().getWindow().getDecorView(), "100,000 credit"));
        snackbar("User canceled.");

        // With a test purchase set, buying the 500,000 credit product goes through the store step
        // and ends with the message that credit_500k was not confirmed.
        IabHelper.setTestPurchase("order-1", "purchase-token-1");
        click(wallet.tertiaryButton);
        click(text(dialog().getWindow().getDecorView(), "500,000 credit"));
        snackbar("The payment of credit_500k was not confirmed");
    }
}
