/*
 * Holds a WalletPresenter reference for use as a ChargeTypeDialog.PaymentCallback.
 */
package app.presenter;

import app.ui.dialog.ChargeTypeDialog;

public class PresenterHolder implements ChargeTypeDialog.PaymentCallback {

    public final WalletPresenter presenter;

    public PresenterHolder(WalletPresenter presenter) {
        this.presenter = presenter;
    }
}
