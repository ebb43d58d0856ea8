package app.ui.dialog;

import android.view.View;

// Doel: click listener om de betaalmethoden-lijst zichtbaar te maken.
public final class ShowChargeListClickListener implements View.OnClickListener {
	public final ChargeTypeDialog dialog;

	public ShowChargeListClickListener(ChargeTypeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Doel: wissel tussen hoofdweergave en betaalmethoden-lijst.
		dialog.chargeListLayout.setVisibility(View.VISIBLE);
		// INVISIBLE rather than GONE keeps the main view's space, so the layout does not reflow.
		dialog.constraintLayout.setVisibility(View.INVISIBLE);
	}
}
