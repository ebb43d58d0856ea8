package app.ui.account.sale;

import android.text.TextWatcher;
import android.view.View;

import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Holds the account being edited and three bottom sheet behaviors; the watchers and sheet callback
 * all refer back here.
 */
public class AccountSheet {


    public SheetListener listener;

    public AccountsModel account;
    public BottomSheetBehavior firstSheet, secondSheet, thirdSheet;
    public boolean visible = false;

    public String inputText = "";
    public String previousText = "";
    public boolean expandOnHide = false;
    public String startPrice;


    public View sheetView;


    public BottomSheetBehavior.d_2 sheetCallback;


    public TextWatcher inputWatcher;
    public TextWatcher amountWatcher;
    public TextWatcher priceWatcher;


    /**
     * The watchers and the sheet callback are created once and keep a reference to this instance.
     */
    public AccountSheet(SheetListener listener) {
        this.listener = listener;

        this.amountWatcher = new AmountWatcher(this);
        this.inputWatcher = new InputWatcher(this);
        this.priceWatcher = new PriceWatcher(this);

        this.sheetCallback = new SheetStateCallback(this);
    }


    public interface SheetListener {

        void onEdit(AccountsModel account);

        void onShow(AccountsModel account);

        void onSave(AccountsModel account, String text);


        void onAmountChanged(AccountsModel account, String text);

        void onSubmit(AccountsModel account, String text);

        void onChange(AccountsModel account, String previousText);


        void onClose(AccountsModel account);

        void onDismissed();
    }


    // bottom sheet states: 3 = expanded, 4 = collapsed
    public final void collapseAll() {
        // Unset sheets are skipped, and a sheet already collapsed is not asked to collapse again.
        if (firstSheet != null && firstSheet.F != 4)
            firstSheet.M(4);
        if (secondSheet != null && secondSheet.F != 4)
            secondSheet.M(4);
        if (thirdSheet != null && thirdSheet.F != 4)
            thirdSheet.M(4);
    }


    public void showAccount(AccountsModel account) {
        this.account = account;

        // Every sheet is collapsed before firstSheet is expanded for the new account.
        collapseAll();

        startPrice = account.startPrice;
        listener.onEdit(account);

        // firstSheet has no null check here, so it must be set before showAccount is called.
        if (firstSheet.F != 3) {
            firstSheet.M(3);
        }

    }


    public void dismissAccount() {

        collapseAll();
        // onClose gets the account last shown, which is null if showAccount never ran.
        listener.onClose(account);
    }
}
