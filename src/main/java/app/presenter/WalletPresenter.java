/*
 * Backs the wallet screen: it loads credit history page by page through an EndlessScrollListener,
 * tracks the amount typed for a deposit, and sends deposit requests. The constructor creates a
 * text watcher for each form field, routes page requests through CreditPageListener and loads page
 * 0 at once. Results come back through CreditLoadedCallback and CreditRefreshErrorListener.
 */
package app.presenter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.ui.account.sale.CreditSheet;
import app.ui.account.sale.EndlessScrollListener;
import androidx.databinding.BaseObservable;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.credit.UserInfoModel;
import com.rallemex.insta.shop.api.model.credit.WalletModel;

import java.util.ArrayList;
import java.util.List;

public class WalletPresenter extends BaseObservable implements CreditSheet.CreditSheetListener {
    /**
     * All three fields hold the same view passed to the constructor.
     */
    public final View view, rootView, anchorView;
    public final Context context;

    public UserInfoModel userInfo;
    public WalletModel wallet;

    public boolean endReached, creditsEmpty;
    public int page = 0;

    /**
     * scroll, scrollListener and paginator all refer to one EndlessScrollListener instance.
     */
    public final EndlessScrollListener scroll = new EndlessScrollListener(), scrollListener = scroll, paginator = scroll;
    public List<CreditItem> credits = new ArrayList<>();

    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public boolean fetching;

    public String title = "", depositAmount = "", amount = "";
    public boolean submitting, saving;

    public CreditSheet sheet = new CreditSheet(this);

    public UserInfoModel selectedUserInfo;
    public String lastAmount = "";
    public boolean loaded;
    public TextWatcher depositAmountWatcher;
    public TextWatcher withdrawalAmountWatcher, nationalCodeWatcher, walletAddressWatcher, firstNameWatcher, lastNameWatcher;

    public WalletPresenter(View view) {
        this.view = this.rootView = this.anchorView = view;
        context = view.getContext();
        depositAmountWatcher = new DepositAmountWatcher(this);
        withdrawalAmountWatcher = new WithdrawalAmountWatcher(this);
        nationalCodeWatcher = new NationalCodeWatcher(this);
        walletAddressWatcher = new WalletAddressWatcher(this);
        firstNameWatcher = new FirstNameWatcher(this);
        lastNameWatcher = new FieldTextWatcher(this);
        scroll.listener = new CreditPageListener(this);
        loadCredit(0);

    }

    public void onAmountChanged(View view) {
        TextView textView = (TextView) view;
        // Input is ignored while a page is being fetched.
        if (fetching) return;
        // An empty field or a lone "-" leaves title and depositAmount at their last value.
        if (!textView.getText().toString().isEmpty() && !textView.getText().toString().equals("-")) {
            // Commas are stripped and the same string goes to both title and depositAmount, so
            // "1,250,000" becomes "1250000".
            title = depositAmount = textView.getText().toString().replaceAll(",", "");
            m(35);
            m(36);
        }
    }

    public void loadCredit(final int pageNum) {
        scroll.detach();
        // fetching is set before the request is sent, which makes onAmountChanged ignore input
        // until the flag is cleared.
        fetching = true;

        m(75);
        ApiService apiService = new ApiService(context);
        // A new ApiService is built for each page, whereas requestDeposit uses ApiService.init.
        apiService.getMyCredit(pageNum, new CreditLoadedCallback(this), new CreditRefreshErrorListener(this));
    }

    public final void requestDeposit() {
        submitting = true;
        m(76);
        // title, not depositAmount, is sent as the amount. After onAmountChanged, both hold the
        // same text.
        ApiService.init(context).addDepositReq(title, new BankDepositCallback(this), new BankDepositErrorListener(this));
    }
}
