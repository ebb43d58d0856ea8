/*
 * Loads the user's account tickets page by page. The constructor reads the user id from
 * "app_storage", hooks TicketPageListener into the paging helper and requests page 0 at once.
 * Results go to TicketsResponseHandler and failures to ListResetCallback.
 */
package app.presenter;

import android.content.Context;

import app.ui.account.sale.EndlessScrollListener;
import com.rallemex.insta.shop.api.model.ApiService;

import java.util.ArrayList;
import java.util.List;

public class AccountTicketsPresenter extends androidx.databinding.BaseObservable {
    public final Context context;
    public final String userId;
    public List<AccountTicketItem> tickets = new ArrayList<>();
    public final EndlessScrollListener pagingHelper = new EndlessScrollListener();
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public boolean empty = false;
    public boolean firstLoad = true;
    public boolean loading = false;
    public int pageNumber = 0;

    public AccountTicketsPresenter(Context context) {
        this.context = context;
        this.userId = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("id", "");
        this.pagingHelper.listener = new TicketPageListener(this);
        loadTickets(0);
    }

    /**
     * A new ArrayList is assigned rather than the old one being cleared, so anything still holding
     * the old list keeps its contents. Both page counters and loading are reset, but no load is
     * started.
     */
    public void clearTickets() {
        this.pagingHelper.page = 0;
        this.pageNumber = 0;
        this.loading = false;
        this.tickets = new ArrayList<>();
        m(97);
    }

    public void loadTickets(int page) {
        // Detached while the request runs; both callbacks attach it again.
        this.pagingHelper.detach();
        // The page is passed through unchanged; callers choose which page to request.
        ApiService.init(context).getMyAccountsTickets(page, new TicketsResponseHandler(this), new ListResetCallback(this));
    }
}
