package app.ui.dialog;

import android.view.View;

import app.presenter.PresenterHolder;

// Doel: click listener voor het bevestigen van de standaard charge-keuze.
public final class ConfirmChargeClickListener implements View.OnClickListener {
	public final ChargeTypeDialog dialog;

	public ConfirmChargeClickListener(ChargeTypeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Doel: sluit de dialog en activeer callback voor gekozen betaalmethode.
		dialog.dismiss();
		// The callback is cast to PresenterHolder, so any other PaymentCallback implementation
		// fails here with ClassCastException.
		if (dialog.callback != null) {
			((PresenterHolder) dialog.callback).presenter.requestDeposit();
		}
	}
}
