/*
 * Backs the purchased accounts screen. It loads pages of accounts through ApiService, keeps them
 * in accounts, and serves as the AccountSheet listener and as the error callback of removal
 * requests. Construction wires the scroll listener to PurchasedPageListener and loads the first
 * page at once. Picking a row shows its account in the sheet. Removing an account shows the
 * loading dialog and sends the request: success goes to PurchasedAccountRemovedListener, and
 * failure comes back to onErrorResponse.
 */
package app.presenter;

import android.content.Context;
import android.view.View;

import app.ui.account.sale.AccountSheet;
import app.ui.account.sale.EndlessScrollListener;
import app.ui.account.sale.ListStateHolder;
import app.ui.callback.ValueCallback;
import app.ui.dialog.LoadingDialog;
import app.util.BindingAdapters;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.tele.shop.R;

import java.util.LinkedList;

/**
 * The accounts the user bought: paged list and the sheet that confirms the account change.
 */
public class PurchasedAccountsPage extends androidx.databinding.BaseObservable implements ValueCallback<AccountItemViewModel>, AccountSheet.SheetListener, Response.ErrorListener {
    public final Context context;
    public final View view;
    public final LoadingDialog loadingDialog;
    /**
     * Rows in display order; PurchasedAccountRemovedListener removes and replaces entries here by
     * index.
     */
    public LinkedList<AccountItemViewModel> accounts = new LinkedList<>();
    // the list state also receives the row changes made by PurchasedAccountRemovedListener
    public final ListStateHolder listState = new ListStateHolder(), itemListener = listState;
    /**
     * listHelper is a second name for the same EndlessScrollListener.
     */
    public final EndlessScrollListener scrollListener = new EndlessScrollListener(), listHelper = scrollListener;
    public AccountSheet accountSheet;
    /**
     * Starts at 0, the page the constructor requests.
     */
    public int pageNumber = 0;
    public boolean loading = false;
    public boolean empty = false;

    public PurchasedAccountsPage(Context context, View view) {
        this.context = context;
        this.view = view;
        this.loadingDialog = new LoadingDialog(context, false);
        this.accountSheet = new AccountSheet(this);
        // The page listener is set before the first load starts.
        this.scrollListener.listener = new PurchasedPageListener(this);
        loadPurchasedAccounts(pageNumber);
    }

    public void loadPurchasedAccounts(int page) {
        // Detached while the request runs; both callbacks attach it again.
        scrollListener.detach();
        loading = true;
        m(73);
        // The call returns at once. AccountsLoadListener or AccountsErrorListener later receives
        // the page result.
        ApiService.init(context).getMyPurchasedAccounts(page, new AccountsLoadListener(this), new AccountsErrorListener(this));
    }

    // the row button asks to confirm the account change
    @Override
    public void accept(AccountItemViewModel item) {
        accountSheet.showAccount(item.account);
    }

    @Override
    public void onEdit(AccountsModel account) {
    }

    @Override
    public void onShow(AccountsModel account) {
    }

    @Override
    public void onWithdrawOffer(AccountsModel account, String text) {
    }

    @Override
    public void onAmountChanged(AccountsModel account, String text) {
    }

    @Override
    public void onSubmitOffer(AccountsModel account, String text) {
    }

    @Override
    public void onChange(AccountsModel account, String previousText) {
    }

    @Override
    public void onRemoveAccount(AccountsModel account) {
        // Shown before the request. PurchasedAccountRemovedListener and onErrorResponse each
        // dismiss it.
        loadingDialog.show();
        ApiService.init(context).removeAccount(account.id, new PurchasedAccountRemovedListener(this), this);
    }

    @Override
    public void onDismissed() {
    }

    // error of a removal request
    @Override
    public void onErrorResponse(VolleyError error) {
        loadingDialog.dismiss();
        // Every removal failure shows the same generic text, whatever the error was.
        BindingAdapters.showSnackbar(view, context.getString(R.string.err), 2);
    }
}
