/*
 * Writes the national code field into WalletPresenter.selectedUserInfo.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the national code field.
 */
public class NationalCodeWatcher implements TextWatcher {
    public final WalletPresenter presenter;

    public NationalCodeWatcher(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Edits made while no user is selected are discarded. The text is stored as typed, with no
        // length or digit check, and nothing is notified.
        if (presenter.selectedUserInfo != null) {
            presenter.selectedUserInfo.nationalCode = text.toString();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
