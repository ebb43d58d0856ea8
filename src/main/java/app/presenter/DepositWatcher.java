package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the national code field.
 */
public class DepositWatcher implements TextWatcher {
    public final WalletPresenter presenter;

    public DepositWatcher(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (presenter.selectedUserInfo != null) {
            presenter.selectedUserInfo.nationalCode = text.toString();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
