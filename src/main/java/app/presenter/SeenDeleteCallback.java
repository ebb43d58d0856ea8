/*
 * Deletes one auto-seen entry once the delete dialog is confirmed. It marks the host seen shop
 * page as loading, sends the delete request with the entry's id, and hands the page and entry to
 * the success and error callbacks.
 */
package app.presenter;

import app.ui.dialog.DeleteSheetDialog;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.auto.autoSeen.SeenData;

public final class SeenDeleteCallback implements DeleteSheetDialog.DeleteCallback {
    public final AutoSeenItemListener listener;
    public final SeenData seenData;

    public SeenDeleteCallback(AutoSeenItemListener listener, SeenData seenData) {
        this.listener = listener;
        this.seenData = seenData;
    }

    /**
     * Runs only when the delete dialog is confirmed.
     */
    @Override
    public final void onConfirm() {
        SeenShopPage seenPage = listener.seenHost;
        seenPage.loading = true;
        seenPage.m(82);
        ApiService.init(seenPage.context).deleteAutoSeen(seenData.getId(), new SeenRemovedCallback(seenPage, seenData), new SeenRemoveErrorCallback(seenPage));
    }
}
