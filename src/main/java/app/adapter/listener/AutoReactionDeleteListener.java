/*
 * Click handler for one ItemList row. On click it takes the item at the position fixed when the
 * handler was built, casts it to ReactionData and passes it to the list's listener through
 * onAdded.
 */
package app.adapter.listener;

import android.view.View;

import app.ui.account.sale.ItemList;

import com.rallemex.insta.shop.api.model.auto.autoReaction.ReactionData;

public final class AutoReactionDeleteListener implements View.OnClickListener {

    public final ItemList adapter;
    public final int position;

    public AutoReactionDeleteListener(ItemList adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ReactionData data = (ReactionData) adapter.items.get(position);
        ItemList.ItemListListener listener = adapter.listener;
        // When no listener is set, the click does nothing.
        if (listener != null) {
            listener.onAdded(data);
        }
    }
}
