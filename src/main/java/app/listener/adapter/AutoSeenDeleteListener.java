/*
 * Click listener for one auto-seen row that looks up the SeenData at its fixed position in the
 * adapter's items and hands it to the adapter listener's onAdded, if a listener is set.
 */
package app.listener.adapter;

import android.view.View;

import app.ui.account.sale.ItemList;

import com.rallemex.insta.shop.api.model.auto.autoSeen.SeenData;

public final class AutoSeenDeleteListener implements View.OnClickListener {

    public final ItemList adapter;
    public final int position;

    public AutoSeenDeleteListener(ItemList adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is fixed when the listener is made, so it must still index items when the
        // click arrives.
        SeenData data = (SeenData) adapter.items.get(position);
        ItemList.ItemListListener listener = adapter.listener;
        if (listener != null) {
            listener.onAdded(data);
        }
    }
}
