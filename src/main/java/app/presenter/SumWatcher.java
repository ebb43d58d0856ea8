package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the wallet address field; the dashes the field shows are not kept.
 */
public class SumWatcher implements TextWatcher {
    public final WalletPresenter presenter;

    public SumWatcher(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (presenter.selectedUserInfo != null) {
            presenter.selectedUserInfo.irWalletAddress = text.toString().replace("-", "");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

}
