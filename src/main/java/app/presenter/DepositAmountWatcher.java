/*
 * Copies the deposit amount field into WalletPresenter with commas removed, then calls m(36).
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the deposit amount field; the thousands commas are not kept.
 */
public class DepositAmountWatcher implements TextWatcher {
    public final WalletPresenter presenter;

    public DepositAmountWatcher(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // title and depositAmount get the same stripped text, so "1,250,000" becomes "1250000";
        // spaces, dots and other characters stay.
        presenter.title = presenter.depositAmount = text.toString().replaceAll(",", "");
        presenter.m(36);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
