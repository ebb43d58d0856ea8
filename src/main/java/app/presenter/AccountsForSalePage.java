/*
 * Shows the user's own accounts for sale. loadAccountsForSale detaches the paginator, sets loading
 * and asks ApiService for one page, with AccountsLoadHandler and AccountsForSaleErrorListener as
 * callbacks. Socket messages then patch the LinkedList in place. Among the sheet callbacks,
 * onRemoveAccount shows the loading dialog and sends removeAccount with this class as its error
 * listener; the other callbacks have empty bodies.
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
import com.rallemex.insta.shop.api.model.event.EditAccountMessage;
import com.rallemex.insta.shop.api.model.event.NewAccountMessage;
import com.rallemex.insta.shop.api.model.event.RemoveAccountMessage;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;
import com.rallemex.tele.shop.R;

import java.util.LinkedList;
import java.util.List;

/**
 * The user's own accounts for sale: paged list and the sheet that confirms removing one.
 */
public class AccountsForSalePage extends androidx.databinding.BaseObservable implements ValueCallback<AccountItemViewModel>, AccountSheet.SheetListener, Response.ErrorListener {
    public final Context context;
    public final View view;
    public final LoadingDialog loadingDialog;
    public LinkedList<AccountItemViewModel> accounts = new LinkedList<>();
    public ListStateHolder listState = new ListStateHolder();
    public EndlessScrollListener scrollListener = new EndlessScrollListener();
    public AccountSheet accountSheet;
    public int pageNumber = 0;
    public boolean loading = false;
    public boolean empty = false;

    public AccountsForSalePage(Context context, View view) {
        this.context = context;
        this.view = view;
        this.loadingDialog = new LoadingDialog(context, false);
        this.accountSheet = new AccountSheet(this);
        this.scrollListener.listener = new ForSalePageListener(this);
        // pageNumber starts at 0, so construction loads the first page.
        loadAccountsForSale(pageNumber);
    }

    public void loadAccountsForSale(int page) {
        // Detached while the request runs; both callbacks attach it again.
        scrollListener.detach();
        loading = true;
        m(73);
        ApiService.init(context).getMyAccountForSale(page, new AccountsLoadHandler(this), new AccountsForSaleErrorListener(this));
    }

    public void onSocketMessage(SocketMessage message) {
        // The stored id is used both to filter new accounts and to build each view model.
        String myId = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("id", "");
        if (message instanceof NewAccountMessage) {
            AccountsModel account = ((NewAccountMessage) message).data;
            // only the user's own accounts belong here
            if (account.userId.equals(myId)) {
                accounts.addFirst(new AccountItemViewModel(this, account, myId));
                listState.onInserted(0);
                m(104);
            }
        } else if (message instanceof RemoveAccountMessage) {
            List<Integer> indices = BindingAdapters.positionsOf(accounts, ((RemoveAccountMessage) message).data);
            // Going backwards keeps each remaining index valid while earlier entries are still in
            // place. For matches [0, 2], index 2 is removed before index 0.
            for (int i = indices.size() - 1; i >= 0; i--) {
                // The int cast selects remove(int index), not remove(Object).
                accounts.remove((int) indices.get(i));
                listState.onRemoved(indices.get(i));
                m(104);
            }
        } else if (message instanceof EditAccountMessage) {
            AccountsModel account = ((EditAccountMessage) message).data;
            for (int index : BindingAdapters.positionsOf(accounts, account)) {
                // A matching entry is rebuilt in place, so its position does not change.
                accounts.set(index, new AccountItemViewModel(this, account, myId));
                listState.onAdded(index);
                m(104);
            }
        }
        // Recomputed after every message, whatever its type.
        empty = accounts.size() == 0;
        m(4);
    }

    // the row button asks to confirm removing the account
    @Override
    public void accept(AccountItemViewModel item) {
        // Unlike AccountOfferPage, there is no role check here: every row goes straight to
        // showAccount.
        accountSheet.showAccount(item.account);
    }

    @Override
    public void onEdit(AccountsModel account) {
    }

    @Override
    public void onShow(AccountsModel account) {
    }

    @Override
    public void onAmountChanged(AccountsModel account, String text) {
    }

    @Override
    public void onChange(AccountsModel account, String previousText) {
    }

    @Override
    public void onWithdrawOffer(AccountsModel account, String amount) {
    }

    @Override
    public void onSubmitOffer(AccountsModel account, String amount) {
    }

    @Override
    public void onRemoveAccount(AccountsModel account) {
        loadingDialog.show();
        // The dialog shown just above is dismissed by onErrorResponse if the request fails.
        ApiService.init(context).removeAccount(account.id, new AccountRemovedHandler(this), this);
    }

    @Override
    public void onDismissed() {
    }

    // error of a removal request
    @Override
    public void onErrorResponse(VolleyError error) {
        loadingDialog.dismiss();
        BindingAdapters.showSnackbar(view, context.getString(R.string.err), 2);
    }
}
