/*
 * Volley error listener for the account list request: it reattaches the page's scroll listener,
 * clears loading and sets empty to true, whatever items the page already holds.
 */
package app.presenter;

public final class AccountsLoadErrorCallback implements com.android.volley.Response.ErrorListener {
    public final AccountOfferPage accountPage;

    public AccountsLoadErrorCallback(AccountOfferPage accountPage) {
        this.accountPage = accountPage;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        AccountOfferPage accountPage = this.accountPage;
        accountPage.scrollListener.attach();
        accountPage.loading = false;
        accountPage.empty = true;
        accountPage.m(4);
        accountPage.m(73);
        accountPage.m(55);
    }
}
