package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the withdrawal amount field; the thousands commas are not kept.
 */
public class BalanceWatcher implements TextWatcher {
    public final WalletPresenter presenter;

    public BalanceWatcher(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        presenter.amount = text.toString().replaceAll(",", "");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
