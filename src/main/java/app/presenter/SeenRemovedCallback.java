/*
 * Volley listener for deleting one auto-seen entry: it keeps the SeenData it was created for. When
 * the server reports success, it shows the message and removes that entry from SeenShopPage's
 * seenList.
 */
package app.presenter;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.auto.autoSeen.SeenData;
import com.rallemex.insta.shop.api.model.serverMessage.ServerMessageModel;

public final class SeenRemovedCallback implements com.android.volley.Response.Listener<ServerMessageModel> {
    public final SeenShopPage seenPage;
    public final SeenData mRefData;

    public SeenRemovedCallback(SeenShopPage seenPage, SeenData seenData) {
        this.seenPage = seenPage;
        this.mRefData = seenData;
    }

    @Override
    public final void onResponse(ServerMessageModel response) {
        SeenShopPage seenPage = this.seenPage;
        SeenData seenData = this.mRefData;
        ServerMessageModel serverMessageModel = (ServerMessageModel) response;
        seenPage.loading = false;
        seenPage.m(82);
        if (serverMessageModel != null) {
            // A false status shows the message as a type 2 snackbar and keeps the entry.
            if (!serverMessageModel.status) {
                BindingAdapters.showSnackbar(seenPage.view, serverMessageModel.message, 2);
                return;
            }
            BindingAdapters.showSnackbar(seenPage.view, serverMessageModel.message, 1);
            // remove matches with equals, so the entry given at construction must be the one held
            // in the list or an equal object; with no match, the list is unchanged.
            seenPage.seenList.items.remove(seenData);
            seenPage.m(51);
        }
    }
}
