package app.listener.adapter;

import android.view.View;

import app.ui.account.sale.ItemList;

import com.rallemex.insta.shop.api.model.auto.autoReaction.ReactionData;

/**
 * Forwards a row click to the list's listener with that row's ReactionData; without a listener
 * nothing happens.
 */
public final class ReactionSelectListener implements View.OnClickListener {

    public final ItemList adapter;
    public final int position;

    public ReactionSelectListener(ItemList adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The item at this position must be a ReactionData or the cast throws.
        ReactionData data = (ReactionData) adapter.items.get(position);
        ItemList.OnItemListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemSelected(data);
        }
    }
}
