/*
 * Data-binding view model for the ticket list. The constructor wires an EndlessScrollListener to
 * TicketCountListener and loads page 0. loadTickets detaches the paginator and sets fetching
 * before calling getMyTickets, and TicketsLoadedCallback reattaches it. clearTickets resets the
 * page counters and the list so paging can start over.
 */
package app.presenter;

import android.content.Context;
import android.util.Log;

import app.ui.account.sale.EndlessScrollListener;
import com.rallemex.insta.shop.api.model.ApiService;

import java.util.ArrayList;
import java.util.List;

public class TicketsViewModel extends androidx.databinding.BaseObservable {
    public boolean refreshing;
    public int page;
    public final Context context;
    public final ApiService apiService;
    public boolean endReached;
    public boolean fetching;
    public List<TicketItem> tickets;
    public final EndlessScrollListener paginator;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    /**
     * Reset to false by clearTickets.
     */
    public boolean lastPageReached = false;

    public TicketsViewModel(Context context) {
        this.lastPageReached = false;
        this.page = 0;
        this.tickets = new ArrayList<>();
        this.fetching = true;
        this.endReached = false;
        this.refreshing = false;
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        this.paginator = new EndlessScrollListener();
        this.context = context;
        this.apiService = new ApiService(context);
        this.paginator.listener = new TicketCountListener(this);
        // page is 0 at this point, so the first request asks for the first page.
        loadTickets(page);
    }

    public void clearTickets() {
        // Both the paginator's page and this page return to 0, and tickets becomes a new empty
        // list.
        this.paginator.page = 0;
        this.lastPageReached = false;
        this.tickets = null;
        this.tickets = new ArrayList<>();
        this.page = 0;
        m(65);
    }

    public void loadTickets(int page) {
        Log.i("kopkop", "initPagination: " + page);
        this.paginator.detach();
        this.fetching = true;
        m(83);
        // The paginator stays detached until TicketsLoadedCallback reattaches it.
        this.apiService.getMyTickets(page, new TicketsLoadedCallback(this), new TicketErrorListener(this));
    }
}
