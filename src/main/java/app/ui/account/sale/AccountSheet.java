/*
 * Holds the shared state behind an account's remove, action and sell bottom sheets and reports
 * user actions to a SheetListener. The constructor gives the three text watchers and the sheet
 * callback this same object, so they read and write its fields such as visible, expandOnHide and
 * sheetView. showAccount records the account, collapses every sheet, notifies onEdit and expands
 * actionSheet. removeAccount collapses the sheets and passes the recorded account to
 * onRemoveAccount.
 */
package app.ui.account.sale;

import android.text.TextWatcher;
import android.view.View;

import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class AccountSheet {


    public SheetListener listener;

    public AccountsModel selectedAccount;
    /**
     * Assigned from outside; collapseAll skips any that are still null.
     */
    public BottomSheetBehavior removeSheet, actionSheet, sellSheet;
    public boolean visible = false;

    public String amount = "";
    public String previousText = "";
    /**
     * Read by SheetStateCallback.onSlide, which keeps re-expanding sellSheet while this is true.
     */
    public boolean expandOnHide = false;
    public String startPrice;
    public String username = "";
    public String price = "0";
    public boolean submitting = false;


    /**
     * Shown, hidden and faded by SheetStateCallback.onSlide, so it must be set before the first
     * slide event.
     */
    public View sheetView;


    public BottomSheetBehavior.BottomSheetCallback sheetCallback;


    public TextWatcher amountWatcher;
    public TextWatcher usernameWatcher;
    public TextWatcher priceWatcher;


    public AccountSheet(SheetListener listener) {
        this.listener = listener;

        this.usernameWatcher = new UsernameWatcher(this);
        this.amountWatcher = new OfferAmountWatcher(this);
        this.priceWatcher = new PriceWatcher(this);

        this.sheetCallback = new SheetStateCallback(this);
    }


    public interface SheetListener {

        void onEdit(AccountsModel account);

        void onShow(AccountsModel account);

        void onWithdrawOffer(AccountsModel account, String text);


        void onAmountChanged(AccountsModel account, String text);

        void onSubmitOffer(AccountsModel account, String text);

        void onChange(AccountsModel account, String previousText);


        void onRemoveAccount(AccountsModel account);

        void onDismissed();
    }


    // bottom sheet states: 3 = expanded, 4 = collapsed
    public final void collapseAll() {
        // Each sheet is changed only if it is non-null and not already collapsed, so calling this
        // twice is harmless.
        if (removeSheet != null && removeSheet.getState() != BottomSheetBehavior.STATE_COLLAPSED)
            removeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (actionSheet != null && actionSheet.getState() != BottomSheetBehavior.STATE_COLLAPSED)
            actionSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (sellSheet != null && sellSheet.getState() != BottomSheetBehavior.STATE_COLLAPSED)
            sellSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }


    public void showAccount(AccountsModel account) {
        this.selectedAccount = account;

        // Every sheet is collapsed before actionSheet is expanded for the new account.
        collapseAll();

        // startPrice is copied before onEdit runs, so the listener can already read it.
        startPrice = account.startPrice;
        listener.onEdit(account);

        // actionSheet has no null check here, so it must be set before showAccount is called.
        if (actionSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            actionSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }


    public void removeAccount() {

        collapseAll();
        // onRemoveAccount gets the account last shown, which is null if showAccount never ran.
        listener.onRemoveAccount(selectedAccount);
    }
}
