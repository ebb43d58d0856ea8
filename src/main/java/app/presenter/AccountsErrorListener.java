package app.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AccountsErrorListener implements Response.ErrorListener {
    public final PurchasedAccountsPage presenter;

    public AccountsErrorListener(PurchasedAccountsPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Any failure sets empty to true. The success path sets it from whether the list is
        // empty.
        presenter.listHelper.attach();
        presenter.loading = false;
        presenter.empty = true;
        presenter.m(4);
        presenter.m(73);
        presenter.m(6);
    }
}
