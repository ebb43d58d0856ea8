/*
 * Volley listener for the seen shop data: on a true status it stores the data and speeds on
 * SeenShopPage. It then sets loading again and chains a request for the auto-seen list into a
 * fresh ItemList, so the page stays loading until AutoSeenListCallback or SeenLoadErrorCallback
 * clears it.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.shop.seen.Data;
import com.rallemex.insta.shop.api.model.shop.seen.GetSeenModel;

import app.ui.account.sale.ItemList;
import app.util.BindingAdapters;

public final class SeenLoadedCallback implements com.android.volley.Response.Listener<GetSeenModel> {
    public final SeenShopPage seenPage;

    public SeenLoadedCallback(SeenShopPage seenPage) {
        this.seenPage = seenPage;
    }

    @Override
    public final void onResponse(GetSeenModel response) {
        SeenShopPage seenPage = this.seenPage;
        GetSeenModel getSeenModel = (GetSeenModel) response;
        seenPage.loading = false;
        seenPage.m(82);
        if (getSeenModel != null) {
            // A false status shows the message as a type 2 snackbar and skips the list request.
            if (!getSeenModel.status) {
                BindingAdapters.showSnackbar(seenPage.view, getSeenModel.message, 2);
                return;
            }
            Data data = seenPage.seenData = getSeenModel.data;
            seenPage.seenHelper.speeds = data.speeds;
            seenPage.m(70);
            seenPage.m(108);
            seenPage.loading = true;
            seenPage.m(82);
            // A new ItemList with an AutoSeenItemListener replaces the old one before the request,
            // and AutoSeenListCallback later sets its items.
            seenPage.seenList = null;
            seenPage.seenList = new ItemList<>();
            seenPage.seenList.listener = new AutoSeenItemListener(seenPage);
            ApiService init = ApiService.init(seenPage.context);
            init.getAutoSeenList(new AutoSeenListCallback(seenPage), new SeenLoadErrorCallback(seenPage));
        }
    }
}
