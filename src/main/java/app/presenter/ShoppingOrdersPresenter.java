package app.presenter;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import app.ui.account.sale.EndlessScrollListener;
import com.rallemex.insta.shop.api.model.ApiService;

import java.util.LinkedList;

/**
 * Pages through the user's shopping orders; the first page loads as soon as it is built.
 */
public class ShoppingOrdersPresenter extends BaseObservable {
    public final Context context;
    public final View view;
    public LinkedList<StringItem> orders = new LinkedList<>();
    public final EndlessScrollListener pagingHelper = new EndlessScrollListener();
    public int pageNumber = 0;
    public boolean loading;
    public boolean empty;

    public ShoppingOrdersPresenter(Context context, View view) {
        this.context = context;
        this.view = view;
        this.pagingHelper.listener = new ShoppingOrdersPageListener(this);
        loadOrders(pageNumber);
    }

    public void loadOrders(int page) {
        // Detached while the request is in flight; the handlers attach it again.
        pagingHelper.detach();
        loading = true;
        m(73);
        ApiService.init(context).getMyShoppingOrders(page, new ShoppingOrdersHandler(this), new ShoppingOrdersErrorListener(this));
    }
}
