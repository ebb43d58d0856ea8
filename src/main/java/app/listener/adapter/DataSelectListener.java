/*
 * Click handler for one entry in a single-choice row of TextViews: when a new entry is picked it
 * moves the highlight from the old entry to the new one, stores the entry's text and index in the
 * shared MemberListState and passes the matching member Data to the state's handle as a
 * MemberShopViewModel.
 */
package app.listener.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.presenter.MemberShopViewModel;
import app.ui.account.sale.MemberListState;
import app.ui.callback.Marker;

import com.rallemex.insta.shop.api.model.shop.member.Data;
import com.rallemex.tele.shop.R;

import java.util.List;

public final class DataSelectListener implements View.OnClickListener {

    public final MemberListState state;

    public final int index;
    public final TextView textView;
    public final LinearLayout layout;
    public final List<TextView> items;

    public DataSelectListener(
            MemberListState state,
            int index,
            TextView textView,
            LinearLayout layout,
            List<TextView> items
    ) {
        this.state = state;
        this.index = index;
        this.textView = textView;
        this.layout = layout;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // state.page holds the index of the highlighted entry; a repeat click on it does nothing
        // and does not call the view model again.
        if (state.page != index) {
            textView.setBackgroundTintList(layout.getResources().getColorStateList(R.color.charcoal_2));
            int previous = state.page;
            if (previous >= 0) {
                items.get(previous).setBackgroundTintList(layout.getResources().getColorStateList(R.color.charcoal_0));
            }
            state.cursor = textView.getText().toString();
            state.page = index;
            // The handle must be a MemberShopViewModel, and index must be valid in members as well
            // as in items, or the cast or the get throws.
            Marker callback = state.handle;
            Data data = state.members.get(index);
            ((MemberShopViewModel) callback).applyShopStep(data);
        }
    }
}
