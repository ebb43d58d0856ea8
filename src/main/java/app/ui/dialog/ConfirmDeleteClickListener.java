package app.ui.dialog;

import android.view.View;

// Doel: click listener om actie te bevestigen.
public final class ConfirmDeleteClickListener implements View.OnClickListener {
	public final DeleteSheetDialog dialog;

	public ConfirmDeleteClickListener(DeleteSheetDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Doel: sluit de dialog en bevestig de actie.
		dialog.dismiss();
		// Runs after dismissal, and the dialog must hold a non-null callback.
		dialog.callback.onConfirm();
	}
}
