/*
 * Copies the withdrawal amount field's text into the presenter's amount after each edit.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the withdrawal amount field; the thousands commas are not kept.
 */
public class WithdrawalAmountWatcher implements TextWatcher {
    public final WalletPresenter presenter;

    public WithdrawalAmountWatcher(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // replaceAll takes a regex, but a lone comma matches only itself, so 1,250,000 becomes
        // 1250000. An empty field gives an empty amount.
        presenter.amount = text.toString().replaceAll(",", "");
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
