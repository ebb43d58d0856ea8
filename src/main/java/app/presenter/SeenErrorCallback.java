/*
 * Volley error listener for SeenShopPage requests: it clears the loading flag and shows the
 * generic err string as a type 2 snackbar.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

public final class SeenErrorCallback implements com.android.volley.Response.ErrorListener {
    public final SeenShopPage seenPage;

    public SeenErrorCallback(SeenShopPage seenPage) {
        this.seenPage = seenPage;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        SeenShopPage seenPage = this.seenPage;
        seenPage.loading = false;
        seenPage.m(82);
        BindingAdapters.showSnackbar(seenPage.view, seenPage.context.getString(R.string.err), 2);
    }
}
