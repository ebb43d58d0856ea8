/*
 * Spinner listener that copies the tag at the selected position from FilterState.tags into
 * FilterState.keyword.
 */
package app.listener.adapter;

import android.view.View;
import android.widget.AdapterView;

import app.ui.account.sale.FilterState;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final FilterState state;

    public SpinnerSelectionListener(FilterState state) {
        this.state = state;
    }

    @Override
    public void onItemSelected(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        // position indexes tags directly, so tags must hold the spinner's entries in the same
        // order.
        state.keyword = state.tags.get(position);
    }

    /**
     * With nothing selected the last keyword is kept.
     */
    @Override
    public void onNothingSelected(
            AdapterView<?> parent
    ) {

    }
}
