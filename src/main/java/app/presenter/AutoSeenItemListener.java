package app.presenter;

import app.ui.account.sale.ItemList;
import app.ui.dialog.DeleteSheetDialog;

import com.rallemex.insta.shop.api.model.auto.autoSeen.SeenData;
import com.rallemex.tele.shop.R;

public class AutoSeenItemListener implements ItemList.ItemListListener {

    public final SeenShopPage seenHost;


    public AutoSeenItemListener(SeenShopPage seenPage) {
        this.seenHost = seenPage;
    }

    /**
     * Adding an item opens a delete confirmation naming the item's channel; items must be SeenData
     * or the cast throws.
     */
    @Override
    public void onAdded(Object item) {
        SeenData data = (SeenData) item;
        new DeleteSheetDialog(seenHost.context, seenHost.context.getResources().getString(R.string.message_delete_auto_seen, data.getChannel()), new SeenDeleteCallback(this, data)).show();

    }

    @Override
    public void onRemoved(Object item) {
        SeenData data = (SeenData) item;
    }
}
