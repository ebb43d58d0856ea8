/*
 * Click handler for an auto-seen row that first passes the row's SeenData to the adapter
 * listener's onRemoved, then shows a popup with the item's channel and its minimum and maximum
 * amounts. The popup is built fresh on each click from the item_auto_seen_help layout, placed over
 * the clicked view and closed by a delayed task two seconds later.
 */
package app.listener.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ui.account.sale.ItemList;

import com.rallemex.insta.shop.api.model.auto.autoSeen.SeenData;
import com.rallemex.tele.shop.R;

public final class AutoSeenHelpClickListener implements View.OnClickListener {

    public final ItemList adapter;
    public final int position;
    public final View anchorView;

    public AutoSeenHelpClickListener(ItemList adapter, int position, View anchorView) {
        this.adapter = adapter;
        this.position = position;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        SeenData data = (SeenData) adapter.items.get(position);
        ItemList.ItemListListener listener = adapter.listener;
        if (listener != null) {
            listener.onRemoved(data);
        }
        // shows the channel and amount limits of the item in a short-lived popup
        PopupWindow window = new PopupWindow(anchorView.getContext());
        View helpView = ((LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_auto_seen_help, null);
        TextView textView = (TextView) helpView.findViewById(R.id.textView);
        String minLabel = view.getContext().getString(R.string.min_amount_2);
        String maxLabel = view.getContext().getString(R.string.max_amount_2);
        textView.setText(view.getContext().getString(R.string.channel) + " " + data.getChannel()
                + "@\n" + minLabel + " " + data.getMinAmount()
                + "\n" + maxLabel + " " + data.getMaxAmount());
        window.setContentView(helpView);
        // A null background drops the popup window's default background, so only the inflated
        // layout is drawn.
        window.setBackgroundDrawable(null);
        window.setElevation(16.0F);
        // The y offset of minus twice the clicked view's height lifts the popup from its default
        // spot below the view; for a 40 px view it moves up 80 px, so its top normally sits 40 px
        // above the view's top.
        window.showAsDropDown(view, 0, -view.getHeight() * 2, Gravity.TOP);
        // Handler() binds to the calling thread's looper, here the UI thread of the click, so
        // dismiss runs there after 2000 ms; each click gets its own window and its own timed
        // dismiss.
        new Handler().postDelayed(window::dismiss, 2000L);
    }
}
