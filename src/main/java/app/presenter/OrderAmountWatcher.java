/*
 * Stores the order count field as ReactionPresenter.quantityStart and calls m(7) after each edit.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the order count field.
 */
public class OrderAmountWatcher implements TextWatcher {
    public final ReactionPresenter presenter;

    public OrderAmountWatcher(ReactionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Kept as raw text with no parsing here, so empty or non-numeric input is stored
        // unchanged.
        presenter.quantityStart = text.toString();
        presenter.m(7);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
