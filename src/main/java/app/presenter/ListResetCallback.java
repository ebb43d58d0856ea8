/*
 * On a failed ticket list request, re-attaches the paging helper of an AccountTicketsPresenter and
 * clears its first-load flag, then calls m(83).
 */
package app.presenter;

public final class ListResetCallback implements com.android.volley.Response.ErrorListener {
    public final AccountTicketsPresenter ticketModel;

    public ListResetCallback(AccountTicketsPresenter accountTicketsPresenter) {
        this.ticketModel = accountTicketsPresenter;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        AccountTicketsPresenter accountTicketsPresenter = this.ticketModel;
        accountTicketsPresenter.pagingHelper.attach();
        accountTicketsPresenter.firstLoad = false;
        accountTicketsPresenter.m(83);
    }
}
