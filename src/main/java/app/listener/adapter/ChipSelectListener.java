/*
 * Click handler for one chip in a single-choice group held in a FlexboxLayout: it gives its own
 * chip the charcoal_0 tint, resets the previously chosen chip in options to white and records the
 * chip's text and index in the shared TagState.
 */
package app.listener.adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.account.sale.TagState;

import com.rallemex.tele.shop.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public final class ChipSelectListener implements View.OnClickListener {

    public final TagState state;
    public final int index;
    public final TextView textView;
    public final FlexboxLayout flexbox;
    public final List<TextView> options;

    public ChipSelectListener(
            TagState state,
            int index,
            TextView textView,
            FlexboxLayout flexbox,
            List<TextView> options
    ) {
        this.state = state;
        this.index = index;
        this.textView = textView;
        this.flexbox = flexbox;
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        // Clicking the chip that is already selected changes nothing.
        if (state.selectedIndex != index) {
            textView.setBackgroundTintList(flexbox.getResources().getColorStateList(R.color.charcoal_0));
            int previous = state.selectedIndex;
            // A negative index, such as -1 before any choice, means there is no chip to reset;
            // otherwise it must be a valid index into options.
            if (previous >= 0) {
                options.get(previous).setBackgroundTintList(flexbox.getResources().getColorStateList(R.color.white));
            }
            state.keyword = textView.getText().toString();
            state.selectedIndex = index;
        }
    }
}
