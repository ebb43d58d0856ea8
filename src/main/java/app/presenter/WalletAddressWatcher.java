/*
 * Keeps the selected user info's wallet address in step with the address field after each edit.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the wallet address field; the dashes the field shows are not kept.
 */
public class WalletAddressWatcher implements TextWatcher {
    public final WalletPresenter presenter;

    public WalletAddressWatcher(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // With no selected user info, the edit is not stored anywhere.
        if (presenter.selectedUserInfo != null) {
            // For example, typed text 12-34-56 is stored as 123456.
            presenter.selectedUserInfo.irWalletAddress = text.toString().replace("-", "");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }

}
