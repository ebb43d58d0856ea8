/*
 * Click handler for one option in a single-choice group laid out in a FlexboxLayout: choosing a
 * new option gives it a charcoal_0 tint with white text, gives the previous option a white tint
 * with charcoal_0 text and stores the option's text and index in the shared SpeedState.
 */
package app.listener.adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.account.sale.SpeedState;

import com.rallemex.tele.shop.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public final class ToggleSelectListener implements View.OnClickListener {

    public final SpeedState state;

    public final int index;
    public final TextView textView;
    public final FlexboxLayout flexbox;
    public final List<TextView> options;

    public ToggleSelectListener(
            SpeedState state,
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
        // A click on the option already selected changes nothing.
        if (state.selectedIndex != index) {
            textView.setBackgroundTintList(flexbox.getResources().getColorStateList(R.color.charcoal_0));
            textView.setTextColor(flexbox.getResources().getColor(R.color.white));
            int previous = state.selectedIndex;
            // A negative previous index, such as -1 before any choice, means no option is shown as
            // chosen; otherwise it must be a valid index into options.
            if (previous >= 0) {
                options.get(previous).setBackgroundTintList(flexbox.getResources().getColorStateList(R.color.white));
                // selectedIndex still equals previous here because it is only updated below, so
                // both calls restyle the same old option.
                options.get(state.selectedIndex).setTextColor(flexbox.getResources().getColor(R.color.charcoal_0));
            }
            state.keyword = textView.getText().toString();
            state.selectedIndex = index;
        }
    }
}
