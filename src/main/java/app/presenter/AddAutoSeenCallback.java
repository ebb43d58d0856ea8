/*
 * Volley listener for adding an auto-seen entry on SeenShopPage: it clears loading, reports a
 * failed status in a snackbar, and on success shows the message, appends the returned SeenData to
 * seenList and blanks the entry fields.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.auto.autoSeen.AddAutoSeen;
import com.rallemex.insta.shop.api.model.auto.autoSeen.SeenData;

import app.ui.account.sale.ItemList;
import app.ui.dialog.UrlSheetDialog;
import app.util.BindingAdapters;

public final class AddAutoSeenCallback implements com.android.volley.Response.Listener<AddAutoSeen> {
    public final SeenShopPage seenPage;

    public AddAutoSeenCallback(SeenShopPage seenPage) {
        this.seenPage = seenPage;
    }

    @Override
    public final void onResponse(AddAutoSeen response) {
        SeenShopPage seenPage = this.seenPage;
        AddAutoSeen addAutoSeen = (AddAutoSeen) response;
        seenPage.loading = false;
        seenPage.m(82);
        // A null response changes nothing beyond the loading reset above.
        if (addAutoSeen != null) {
            // A false status shows the server message as a type 2 snackbar and returns, so the
            // list and inputs stay as they were.
            if (!addAutoSeen.getStatus()) {
                BindingAdapters.showSnackbar(seenPage.view, addAutoSeen.getMessage(), 2);
                return;
            }
            // A dialog response opens a UrlSheetDialog with the message and bot value; otherwise a
            // non-empty message shows as a type 1 snackbar, and a null or empty message shows
            // nothing.
            if (addAutoSeen.isDialog()) {
                new UrlSheetDialog(seenPage.context, addAutoSeen.getMessage(), addAutoSeen.getBot()).show();
            } else if (addAutoSeen.getMessage() != null && !addAutoSeen.getMessage().isEmpty()) {
                BindingAdapters.showSnackbar(seenPage.view, addAutoSeen.getMessage(), 1);
            }
            ItemList itemList = seenPage.seenList;
            SeenData seenData = addAutoSeen.getSeenData();
            itemList.items.add(seenData);
            // These four input strings are cleared only after a successful add.
            seenPage.inputFourText = "";
            seenPage.autoDelay = "";
            seenPage.inputFiveText = "";
            seenPage.inputOneText = "";
            seenPage.m(51);
            seenPage.m(43);
            seenPage.m(10);
            seenPage.m(39);
            seenPage.m(40);
        }
    }
}
