/*
 * Runs the accounts market screen. It loads pages of accounts through ApiService using the current
 * page, sort mode and search query, keeps the LinkedList items in step with socket events, and
 * turns card and sheet callbacks into offer and removal requests. Request results go to separate
 * callback classes, such as AccountsLoadErrorCallback and OfferAddedListener, which write back
 * into these public fields, so loading, empty, items and the sheet state are shared with them. The
 * constructor wires the paginator and the debounced search stream, then loads page 0 at once.
 */
package app.presenter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import app.ui.account.sale.AccountSheet;
import app.ui.account.sale.EndlessScrollListener;
import app.ui.account.sale.ListStateHolder;
import app.ui.account.sale.SheetCollapser;
import app.ui.callback.ValueCallback;
import app.ui.dialog.LoadingDialog;
import app.util.BindingAdapters;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.insta.shop.api.model.account.AddNewAccountModel;
import com.rallemex.insta.shop.api.model.account.OfferOnPrice;
import com.rallemex.insta.shop.api.model.event.EditAccountMessage;
import com.rallemex.insta.shop.api.model.event.NewAccountMessage;
import com.rallemex.insta.shop.api.model.event.RemoveAccountMessage;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;
import com.rallemex.tele.shop.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The accounts market: paged list with sort and search, the offer sheet and the new-account sheet.
 */
public class AccountOfferPage extends androidx.databinding.BaseObservable implements ValueCallback<AccountItemViewModel>, AccountSheet.SheetListener, Response.ErrorListener {
    public final Context context;
    public final View rootView;
    public final LoadingDialog loadingDialog;
    public LinkedList<AccountItemViewModel> items = new LinkedList<>();
    public ListStateHolder listState = new ListStateHolder();
    public EndlessScrollListener scrollListener = new EndlessScrollListener();
    public SheetCollapser sheetCollapser = new SheetCollapser();
    public AccountSheet bottomSheetHelper;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public TextWatcher searchWatcher;
    public AddNewAccountModel newAccountModel;
    public int page = 0;
    /**
     * NEWEST is the default, and it is also the only sort mode in which onSocketMessage puts new
     * accounts at the top.
     */
    public int selectedFilter = AccountsModel.SORT_MODE.NEWEST;
    public String query = "";
    public String inputText = "";
    public boolean loading = false;
    public boolean empty = false;
    public boolean sheetExpanded = false;
    public boolean firstActionVisible = false;

    public AccountOfferPage(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        this.loadingDialog = new LoadingDialog(context, false);
        this.bottomSheetHelper = new AccountSheet(this);
        this.scrollListener.listener = new MarketPageListener(this);
        // Subscribed here, so searchWatcher is set before the binding reads it.
        this.disposables.add(io.reactivex.rxjava3.core.Observable.create(new ViewBinder(this)).debounce(1500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchQueryListener(this)));
        // The first request uses the initial field values: page 0, sort NEWEST and the empty
        // query.
        loadAccounts(page, selectedFilter, query);
    }

    /**
     * Empties the list and zeroes both page counters but starts no load, so a caller must call
     * loadAccounts afterwards to refill the list. It also copies the collapser's expanded flag
     * into sheetExpanded.
     */
    public void resetList() {
        items.clear();
        page = 0;
        // Both counters are zeroed so that this object and the paginator agree on page 0.
        scrollListener.page = 0;
        sheetExpanded = sheetCollapser.expanded;
        m(2);
        m(55);
    }

    public void loadAccounts(int page, int sort, String search) {
        // Detached while the request runs; both callbacks attach it again.
        scrollListener.detach();
        loading = true;
        m(73);
        ApiService.init(context).getAccounts(page, sort, search, new AccountsLoadedCallback(this), new AccountsLoadErrorCallback(this));
    }

    public void onSocketMessage(SocketMessage message) {
        // The id comes from the "app_storage" preferences. It is read again on every message and
        // passed to each view model built below.
        String myId = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("id", "");
        if (message instanceof NewAccountMessage) {
            // only the newest accounts with no search show it on top; other lists get it on their next load
            if (selectedFilter == AccountsModel.SORT_MODE.NEWEST && query.isEmpty()) {
                items.addFirst(new AccountItemViewModel(this, ((NewAccountMessage) message).data, myId));
                listState.onInserted(0);
                m(104);
            }
        } else if (message instanceof RemoveAccountMessage) {
            List<Integer> indices = BindingAdapters.positionsOf(items, ((RemoveAccountMessage) message).data);
            // Indices are walked from last to first, so a removal never shifts a position still to
            // be removed. With matches [1, 3], removing 3 and then 1 works, while removing 1 first
            // would move the old 3 to index 2.
            for (int i = indices.size() - 1; i >= 0; i--) {
                // The int cast picks List.remove(int index) rather than remove(Object), which
                // would search for an Integer element.
                items.remove((int) indices.get(i));
                listState.onRemoved(indices.get(i));
                m(104);
            }
        } else if (message instanceof EditAccountMessage) {
            AccountsModel account = ((EditAccountMessage) message).data;
            // Each matching entry is replaced by a fresh view model built from the edited data, in
            // place, so list positions are unchanged.
            for (int index : BindingAdapters.positionsOf(items, account)) {
                items.set(index, new AccountItemViewModel(this, account, myId));
                listState.onAdded(index);
                m(104);
            }
        }
        // Recomputed after every message, including types that matched none of the branches.
        empty = items.size() == 0;
        m(4);
    }

    /**
     * Offer button of a card: the owner is asked to confirm removing the account, anyone else
     * gets the offer sheet.
     */
    @Override
    public void accept(AccountItemViewModel item) {
        // For role 1, the other sheets are collapsed first and selectedAccount is set before the
        // remove sheet expands, so the sheet opens for this account.
        if (item.getUserRole() == 1) {
            bottomSheetHelper.collapseAll();
            bottomSheetHelper.selectedAccount = item.account;
            bottomSheetHelper.removeSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            return;
        }
        bottomSheetHelper.showAccount(item.account);
    }

    @Override
    public void onEdit(AccountsModel account) {
        OfferOnPrice myOffer = AccountItemViewModel.findMyOffer(account);
        // The input is prefilled from the user's own offer if there is one, otherwise from the
        // start price. For example, no offer and a start price of "500" gives "500" with the first
        // action hidden.
        inputText = myOffer != null ? myOffer.price : account.startPrice;
        firstActionVisible = myOffer != null;
        m(98);
        m(105);
    }

    @Override
    public void onShow(AccountsModel account) {
    }

    @Override
    public void onAmountChanged(AccountsModel account, String text) {
        inputText = text;
        m(98);
    }

    @Override
    public void onChange(AccountsModel account, String previousText) {
    }

    // withdraw the user's own offer
    @Override
    public void onWithdrawOffer(AccountsModel account, String amount) {
        loadingDialog.show();
        // A failure comes back to onErrorResponse below, which dismisses the dialog shown just
        // above.
        ApiService.init(context).removeOfferOnPrice(AccountItemViewModel.findMyOffer(account), new OfferWithdrawnListener(this), this);
    }

    // place an offer, or change the one already placed
    @Override
    public void onSubmitOffer(AccountsModel account, String amount) {
        OfferOnPrice myOffer = AccountItemViewModel.findMyOffer(account);
        loadingDialog.show();
        // With no offer of the user's yet, a new one is added by account id; otherwise the
        // existing OfferOnPrice object is edited with the new amount.
        if (myOffer == null) {
            ApiService.init(context).addOfferOnPrice(account.id, amount, new OfferAddedListener(this), this);
        } else {
            ApiService.init(context).editOfferOnPrice(myOffer, amount, new OfferEditedListener(this), this);
        }
    }

    @Override
    public void onRemoveAccount(AccountsModel account) {
        loadingDialog.show();
        ApiService.init(context).removeAccount(account.id, new RemoveAccountHandler(this), this);
    }

    @Override
    public void onDismissed() {
    }

    // error of an offer or removal request
    @Override
    public void onErrorResponse(VolleyError error) {
        // Shared by the withdraw, submit and remove requests. It closes whichever loading dialog
        // they opened, and the snackbar always shows the generic err string, not the error's
        // details.
        loadingDialog.dismiss();
        BindingAdapters.showSnackbar(rootView, context.getString(R.string.err), 2);
    }
}
