/*
 * Drives the profile tab and the wallet screen of MainActivity under Robolectric against the
 * shared test server, and checks what each screen shows once the server has answered. openProfile
 * signs a user in, launches the activity, switches the bottom bar to the profile destination and
 * waits until the profile binding has stopped loading. openWallet builds on it by clicking the
 * credits row and waiting for the wallet's view model. Server state such as deposits, confirmed
 * details or changed balances is set up through server calls or post before a screen is opened, so
 * the screen's first fetch reads it. The main field is set by each open call and read by at and
 * current, so those helpers only work after a test has opened a screen.
 */
package com.rallemex.insta.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.WalletBinding;
import app.ui.binding.WalletBindingImpl;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rallemex.insta.shop.view.fragment.LoginFragment;
import com.rallemex.insta.shop.view.fragment.main.ProfileFragment;
import com.rallemex.tele.shop.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab (header, notifications, links, sign out) and the wallet (history, deposit, details, withdrawal). */
@RunWith(RobolectricTestRunner.class)
public class ProfileWalletTest extends AppTestBase {
    /**
     * Activity launched by the latest openProfile call; at() and current() read its navigation
     * state, so it stays null until a test opens a screen.
     */
    private MainActivity main;

    private ProfileBindingImpl openProfile(String phone, long balance) {
        signIn(phone, balance);
        main = launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.menu_profile);
        // The fragment's view can be created a frame after the destination changes, so both are
        // awaited before the binding field is read.
        waitFor(() -> at(R.id.menu_profile) && current().getView() != null);
        ProfileBindingImpl b = (ProfileBindingImpl) ((ProfileFragment) current()).binding;
        // The list is ready when neither the first load nor a page fetch is running and either the
        // empty flag is set or at least one row has been laid out; waiting on the flags alone
        // could let a test read the adapter before any rows are bound.
        waitFor(() -> !b.profile.loading && !b.profile.fetching && (b.profile.notificationsEmpty || b.notificationList.getChildCount() > 0));
        return b;
    }

    private WalletBinding openWallet(String phone, long balance) {
        openProfile(phone, balance).creditsLayout.performClick();
        waitFor(() -> at(R.id.chargeFragment) && current().getView() != null);
        // The wallet binding is taken from the root view's dataBinding tag, so the helper works
        // without a typed reference to the wallet fragment.
        WalletBinding w = (WalletBinding) current().getView().getTag(R.id.dataBinding);
        // A non-null wallet means the balance answer has arrived; the credits part covers the
        // history answer, which is done when it is either marked empty or holds rows.
        waitFor(() -> w.viewModel.wallet != null && !w.viewModel.fetching && (w.viewModel.creditsEmpty || w.viewModel.credits.size() > 0));
        return w;
    }

    private boolean at(int destination) {
        // Compares the nav controller's current destination with an id from the navigation graph,
        // such as a bottom bar item or the wallet screen.
        return main.getNavController().getCurrentDestination().getId() == destination;
    }

    private androidx.fragment.app.Fragment current() {
        // The nav host's primary navigation fragment is the one Navigation has just shown, so
        // after each navigate or back this returns the new screen.
        return MainActivity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A deposit paid on the bank's page: one DONE credit row and one notification. */
    private static void paidDeposit(String token, long amount) throws Exception {
        // The deposit answer holds the bank page address; the first replaceAll keeps only the
        // "credit/pay.php" path and the second only the "id=N" query, so the second post pays that
        // request as the bank page would. Example: an answer holding ".../credit/pay.php?id=7"
        // makes the second post send "id=7" to "credit/pay.php".
        String answer = post("credit/depositRequest.php", "token=" + token + "&amount=" + amount);
        post(answer.replaceAll(".*/(credit/pay\\.php)\\?(id=\\d+).*", "$1"), answer.replaceAll(".*\\?(id=\\d+).*", "$1"));
    }

    private static void type(TextView field, String text) {
        // setText fires the field's text watchers; idling the main looper runs whatever they post,
        // such as reformatting or binding updates, before the test reads the field.
        field.setText(text);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void headerShowsUserAndReloadsCreditOnEveryResume() {
        // The profile is opened, then createUser is called again for the same phone to put 250000
        // on the server, and going to the wallet and back must resume the profile, show the
        // loading view and then the new balance.
        ProfileBindingImpl b = openProfile("09121110001", 120000);
        assertEquals("09121110001", b.nameView.getText().toString());
        assertEquals("120,000", b.creditView.getText().toString());
        assertEquals(View.INVISIBLE, b.loadingView.getVisibility());
        assertEquals(View.GONE, b.menuContainer.getVisibility()); // no second credit
        server.createUser("09121110001", 250000);
        b.creditsLayout.performClick();
        waitFor(() -> at(R.id.chargeFragment));
        main.onBackPressed();
        // Running the pending transactions finishes the back navigation at once, so the profile
        // fragment is resumed before its bindings are flushed on the next line.
        MainActivity.navHostFragment.getChildFragmentManager().executePendingTransactions();
        b.executePendingBindings(); // resumed, the answer not yet in
        assertEquals(View.VISIBLE, b.loadingView.getVisibility());
        waitFor(() -> "250,000".contentEquals(b.creditView.getText()));
        assertEquals(View.INVISIBLE, b.loadingView.getVisibility());
    }

    @Test
    public void notificationsPageAsTheListScrollsAndShowEmptyState() throws Exception {
        String token = server.createUser("09121110002", 0);
        // Twelve paid deposits of 10000 to 120000 give twelve deposit notifications; the list ends
        // up with 13 rows, so a first page of 10 needs a second fetch.
        for (int i = 1; i <= 12; i++) paidDeposit(token, 10000 * i);
        ProfileBindingImpl b = openProfile("09121110002", 0);
        assertEquals(10, b.notificationList.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, b.emptyLayout.getVisibility());
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US).format(new java.util.Date());
        // The newest notification is the deposit of 120000 (i = 12), dated today in the yyyy/MM/dd
        // form the rows use.
        assertTrue(shows(b.notificationList, "Deposit") && shows(b.notificationList, "120000 was added to your credit") && shows(b.notificationList, today));
        // Scrolling far past the end asks for the next page, and the footer must be visible while
        // that fetch runs.
        b.notificationList.scrollBy(0, 100000);
        b.executePendingBindings();
        assertEquals(View.VISIBLE, b.loadingFooter.getVisibility());
        waitFor(() -> b.notificationList.getAdapter().getItemCount() == 13 && !b.profile.fetching);
        // Position 12 is the last of the 13 rows, where the "Welcome" notification is expected;
        // the footer must hide once no page is loading.
        b.notificationList.scrollToPosition(12);
        waitFor(() -> shows(b.notificationList, "Welcome"));
        assertEquals(View.GONE, b.loadingFooter.getVisibility());

        server.createUser("09121110003", 0);
        // Clearing the notifications of the new user leaves the server list empty, so the empty
        // layout must become visible and the adapter hold no rows.
        server.clearNotifications("09121110003");
        ProfileBindingImpl empty = openProfile("09121110003", 0);
        waitFor(() -> empty.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, empty.notificationList.getAdapter().getItemCount());
    }

    @Test
    public void supportAndWalletItemsOpenTheirScreens() {
        ProfileBindingImpl b = openProfile("09121110004", 0);
        b.supportLayout.performClick();
        waitFor(() -> at(R.id.supportFragment));
        main.onBackPressed();
        waitFor(() -> at(R.id.menu_profile));
        b.creditsLayout.performClick();
        waitFor(() -> at(R.id.chargeFragment));
    }

    @Test
    public void signOutAsksFirstAndClearsDataOnlyWhenConfirmed() {
        ProfileBindingImpl b = openProfile("09121110005", 0);
        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        // The first round taps button5, which must close the dialog without clearing anything; the
        // second taps button6, which must clear the app's data.
        b.signOutLayout.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.message_exit_from_account), ((TextView) ask.findViewById(R.id.textView41)).getText().toString());
        ask.findViewById(R.id.button5).performClick();
        assertFalse(ask.isShowing());
        // Robolectric's ActivityManager shadow records a call to clearApplicationUserData, so
        // false here shows that dismissing did not sign the user out.
        assertFalse(shadowOf(am).isApplicationUserDataCleared());
        b.signOutLayout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.button6).performClick();
        assertTrue(shadowOf(am).isApplicationUserDataCleared());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void walletShowsBalanceAndPagedHistoryAndGoesBack() throws Exception {
        // A user with no deposits sees a zero balance and the empty layout in place of the
        // history.
        WalletBindingImpl empty = (WalletBindingImpl) openWallet("09121110006", 0);
        assertEquals("0", empty.subtitle2.getText().toString());
        assertEquals(View.VISIBLE, empty.emptyLayout.getVisibility());

        String token = server.createUser("09121110007", 0);
        for (int i = 1; i <= 11; i++) paidDeposit(token, 10000 * i);
        // openWallet signs in through createUser again with 75000, and the balance shown is that
        // figure rather than any sum of the eleven deposits.
        WalletBindingImpl w = (WalletBindingImpl) openWallet("09121110007", 75000);
        waitFor(() -> w.creditList.getAdapter().getItemCount() >= 10);
        assertEquals("75,000", w.subtitle2.getText().toString());
        assertEquals(View.INVISIBLE, w.emptyLayout.getVisibility());
        View row = w.creditList.getChildAt(0);
        // The first row is the newest deposit, 110000 (i = 11), shown with grouping commas, the
        // done status string and "Paid".
        for (String text : new String[] {"Deposit", "110,000", main.getString(R.string.credit_status_done), "Paid"}) {
            assertTrue(text, shows(row, text));
        }
        w.creditList.scrollBy(0, 100000);
        // The eleventh deposit only arrives with the second page, which the scroll past the end
        // requests.
        waitFor(() -> w.creditList.getAdapter().getItemCount() == 11 && !w.viewModel.fetching);
        w.logoImage.performClick();
        waitFor(() -> at(R.id.menu_profile));
    }

    @Test
    public void depositPresetsEnableTheButtonAndChargeTypesLeadToBankOrMyket() {
        WalletBindingImpl w = (WalletBindingImpl) openWallet("09121110008", 0);
        // 5000 leaves the button disabled, 20000 enables it and is shown as "20,000", and 60000000
        // disables it again, so the accepted amount lies between those bounds.
        type(w.secondTreePartEdit, "5000");
        assertFalse(w.tertiaryButton.isEnabled());
        type(w.secondTreePartEdit, "20000");
        assertEquals("20,000", w.secondTreePartEdit.getText().toString());
        assertTrue(w.tertiaryButton.isEnabled());
        type(w.secondTreePartEdit, "60000000");
        assertFalse(w.tertiaryButton.isEnabled());
        // mboundView4 is the preset that puts 100000 in the field and enables the button.
        w.mboundView4.performClick();
        waitFor(() -> true);
        assertEquals("100,000", w.secondTreePartEdit.getText().toString());
        assertTrue(w.tertiaryButton.isEnabled());

        w.tertiaryButton.performClick();
        // Choosing the bank page starts an ACTION_VIEW intent at the server's pay address and
        // shows the amount in a message.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pay on the bank page");
        waitFor(() -> shows(w.coordinatorLayout, "Pay 100000 on the bank page"));
        Intent bank = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bank.getAction());
        assertTrue(bank.getDataString(), bank.getDataString().startsWith(server.url() + "/credit/pay.php?id="));

        w.tertiaryButton.performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        tap(types.getWindow().getDecorView(), "Pay through the in-app store");
        assertEquals(View.VISIBLE, types.findViewById(R.id.linearLayoutCharge).getVisibility());
        // The store choice reveals the product list; its first row is the 100,000 credit product,
        // and buying it under test ends with "User canceled.".
        TextView payment = ((ViewGroup) types.findViewById(R.id.linearLayout)).getChildAt(0).findViewById(R.id.text_view_charge);
        assertEquals("100,000 credit", payment.getText().toString());
        payment.performClick();
        waitFor(() -> shows(main.findViewById(android.R.id.content), "User canceled."));
    }

    @Test
    public void depositWithoutStorePaymentsGoesStraightToTheBankPage() {
        // The server is static and kept for the whole sandbox, so the flag is restored in finally
        // to keep later tests from inheriting it.
        server.secondPayments(false);
        try {
            WalletBindingImpl w = (WalletBindingImpl) openWallet("09121110013", 0);
            type(w.secondTreePartEdit, "20000");
            w.tertiaryButton.performClick();
            // With the store payment off, the button skips the choice dialog and goes straight to
            // the bank page.
            waitFor(() -> shows(w.coordinatorLayout, "Pay 20000 on the bank page"));
            assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        } finally {
            server.secondPayments(true);
        }
    }

    @Test
    public void userInformationIsSentAndReadOnlyOnceConfirmed() {
        WalletBinding w = openWallet("09121110009", 0);
        w.subtitle.performClick();
        waitFor(() -> BottomSheetBehavior.from(w.contentFrame).getState() == BottomSheetBehavior.STATE_EXPANDED);
        // The details sheet must be fully expanded before the fields are filled; the message and
        // the queue status then show the server took them.
        fill(w, "Sara", "Ahmadi", "0012345678", "6037991234567890");
        w.primaryButton.performClick();
        waitFor(() -> shows(w.coordinatorLayout, "Your details were sent for checking"));
        assertEquals(main.getString(R.string.user_info_queue), w.textView22.getText().toString());

        // The token is read from the same preferences signIn wrote, so the server confirms the
        // details of this user.
        server.confirmUserInfo(main.getSharedPreferences("app_storage", 0).getString("token", ""));
        main.onBackPressed();
        waitFor(() -> at(R.id.menu_profile));
        ((ProfileFragment) current()).binding.creditsLayout.performClick();
        waitFor(() -> at(R.id.chargeFragment) && current().getView() != null);
        WalletBinding again = (WalletBinding) current().getView().getTag(R.id.dataBinding);
        waitFor(() -> main.getString(R.string.user_info_confirmed).contentEquals(again.textView22.getText()));
        assertEquals("Sara", again.fieldEdit.getText().toString());
        // Once confirmed, the saved name comes back and all four fields are disabled.
        assertFalse(again.fieldEdit.isEnabled() || again.extraEdit.isEnabled() || again.nationalCodeEdit.isEnabled() || again.cardNumberEdit.isEnabled());
    }

    @Test
    public void withdrawalIsSentAndReloadsTheHistory() {
        String token = server.createUser("09121110010", 200000);
        // Confirming the details first allows the withdrawal to be sent.
        server.confirmUserInfo(token);
        WalletBindingImpl w = (WalletBindingImpl) openWallet("09121110010", 200000);
        w.subtitle.performClick();
        type(w.treePartEdit, "60000");
        w.primaryButton.performClick();
        waitFor(() -> shows(w.coordinatorLayout, "Your request for 60000 is in the queue"));
        // 200000 minus 60000 gives 140,000; the user had no credits before, so a single row means
        // the history was reloaded with only the withdrawal.
        waitFor(() -> "140,000".contentEquals(w.subtitle2.getText()) && w.creditList.getChildCount() == 1);
        assertTrue(shows(w.creditList, main.getString(R.string.withdrawal)));
    }

    @Test
    public void formsRefuseBadInputWithTheirMessages() {
        WalletBinding w = openWallet("09121110011", 0);
        w.subtitle.performClick();
        // A national code of 12345 is refused with the req_national_code message before anything
        // is sent.
        fill(w, "Sara", "Ahmadi", "12345", "6037991234567890");
        w.primaryButton.performClick();
        waitFor(() -> shows(w.coordinatorLayout, main.getString(R.string.req_national_code)));

        String token = server.createUser("09121110012", 30000);
        server.confirmUserInfo(token);
        WalletBinding c = openWallet("09121110012", 30000);
        c.subtitle.performClick();
        // 40000 against a balance of 30000 gives the balance error, and 0 gives the general
        // withdrawal error.
        type(c.treePartEdit, "40000");
        c.primaryButton.performClick();
        waitFor(() -> shows(c.coordinatorLayout, main.getString(R.string.err_wallet_balance_withdrawal)));
        type(c.treePartEdit, "0");
        c.primaryButton.performClick();
        waitFor(() -> shows(c.coordinatorLayout, main.getString(R.string.err_wallet_withdrawal)));
    }

    private static void fill(WalletBinding w, String name, String lastName, String nationalCode, String card) {
        // The four user detail fields are filled in this order, each through type so the looper
        // runs between them.
        type(w.fieldEdit, name);
        type(w.extraEdit, lastName);
        type(w.nationalCodeEdit, nationalCode);
        type(w.cardNumberEdit, card);
    }

    @Test
    public void webPagesOpenTheirAddressHideLoadingAndClose() {
        LoginActivity login = launch(LoginActivity.class, null);
        waitFor(() -> true);
        ((LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.login_frame).getChildFragmentManager()
                .getPrimaryNavigationFragment()).binding.saveText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Robolectric's WebView loads nothing, so finishLoading checks the requested address and
        // reports the end of loading by hand.
        finishLoading(privacy.findViewById(R.id.webView2), "https://app.example/helper/privacy.html");
        assertEquals(View.GONE, privacy.findViewById(R.id.loadingLayout).getVisibility());
        privacy.findViewById(R.id.appCompatButton_ok).performClick();
        assertFalse(privacy.isShowing());

        WebActivity page = launch(WebActivity.class, new Intent().putExtra("url", "https://app.example/helper/add_account_help.html"));
        assertEquals(View.VISIBLE, page.loadingView.getVisibility());
        // In WebActivity's layout the web view is the first child of the loading view's parent.
        finishLoading(((ViewGroup) page.loadingView.getParent()).getChildAt(0), "https://app.example/helper/add_account_help.html");
        assertEquals(View.GONE, page.loadingView.getVisibility());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** The page at the address has loaded (the host's web engine reports it). */
    private static void finishLoading(View web, String address) {
        WebView view = (WebView) web;
        // The shadow records the last address passed to loadUrl, which must be the page the screen
        // was asked to show.
        assertEquals(address, shadowOf(view).getLastLoadedUrl());
        // Calling the screen's own WebViewClient is what hides the loading layout; idling then
        // runs anything it posted.
        shadowOf(view).getWebViewClient().onPageFinished(view, address);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
