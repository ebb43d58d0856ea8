package app.ui.dialog;

import android.view.View;

// Doel: click listener om de dialog te sluiten.
public final class DismissDeleteSheetClickListener implements View.OnClickListener {
	public final DeleteSheetDialog dialog;

	public DismissDeleteSheetClickListener(DeleteSheetDialog dialog) {
		// Cancel path: closes the sheet without ever calling the delete callback.
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Doel: eenvoudig dialog sluiten.
		dialog.dismiss();
	}
}
