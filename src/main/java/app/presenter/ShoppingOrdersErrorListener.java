/*
 * On a failed orders request, re-attaches the paging helper and sets the ShoppingOrdersPresenter
 * to not loading and empty, even when it holds orders from earlier pages, then calls m(112), m(73)
 * and m(91).
 */
package app.presenter;

public final class ShoppingOrdersErrorListener implements com.android.volley.Response.ErrorListener {
    public final ShoppingOrdersPresenter ordersModel;

    public ShoppingOrdersErrorListener(ShoppingOrdersPresenter shoppingOrdersPresenter) {
        this.ordersModel = shoppingOrdersPresenter;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        ShoppingOrdersPresenter shoppingOrdersPresenter = this.ordersModel;
        shoppingOrdersPresenter.pagingHelper.attach();
        shoppingOrdersPresenter.loading = false;
        shoppingOrdersPresenter.empty = true;
        shoppingOrdersPresenter.m(112);
        shoppingOrdersPresenter.m(73);
        shoppingOrdersPresenter.m(91);
    }
}
