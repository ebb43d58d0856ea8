/*
 * Handles a failed page load of AccountsForSalePage. It reattaches the paginator that
 * loadAccountsForSale detached, clears loading, and then calls m for 4, 73 and 6.
 */
package app.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AccountsForSaleErrorListener implements Response.ErrorListener {
    public final AccountsForSalePage presenter;

    public AccountsForSaleErrorListener(AccountsForSalePage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Reattaching lets a later scroll request a page again after the failure.
        presenter.scrollListener.attach();
        presenter.loading = false;
        // Any failure sets empty to true, whatever is already in the list.
        presenter.empty = true;
        presenter.m(4);
        presenter.m(73);
        presenter.m(6);
    }
}
