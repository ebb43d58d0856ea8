/*
 * Volley listener that clears SeenShopPage's loading flag and replaces seenList's items with the
 * auto-seen entries from the response.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.auto.autoSeen.GetAutoSeenList;

public final class AutoSeenListCallback implements com.android.volley.Response.Listener<GetAutoSeenList> {
    public final SeenShopPage seenPage;

    public AutoSeenListCallback(SeenShopPage seenPage) {
        this.seenPage = seenPage;
    }

    @Override
    public final void onResponse(GetAutoSeenList response) {
        SeenShopPage seenPage = this.seenPage;
        GetAutoSeenList getAutoSeenList = (GetAutoSeenList) response;
        seenPage.loading = false;
        seenPage.m(82);
        // A null response leaves the current items in place.
        if (getAutoSeenList != null) {
            seenPage.seenList.items = getAutoSeenList.getSeenData();
            seenPage.m(51);
        }
    }
}
