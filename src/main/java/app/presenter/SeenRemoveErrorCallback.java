/*
 * Handles a Volley error for SeenShopPage. It clears loading and shows the generic err string as a
 * snackbar with style 2, the value used elsewhere for a false status.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.tele.shop.R;

public final class SeenRemoveErrorCallback implements com.android.volley.Response.ErrorListener {
    public final SeenShopPage seenShopPage;

    public SeenRemoveErrorCallback(SeenShopPage seenShopPage) {
        this.seenShopPage = seenShopPage;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        SeenShopPage seenShopPage = this.seenShopPage;
        // Cleared first, so the page leaves its loading state whatever the error was.
        seenShopPage.loading = false;
        seenShopPage.m(82);
        BindingAdapters.showSnackbar(seenShopPage.view, seenShopPage.context.getString(R.string.err), 2);
    }
}
