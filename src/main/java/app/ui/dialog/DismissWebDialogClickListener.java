package app.ui.dialog;

import android.view.View;

// Doel: click listener om het web-dialoogvenster te sluiten.
public final class DismissWebDialogClickListener implements View.OnClickListener {
	public final WebPageDialog dialog;

	/**
	 * The dialog is non-cancelable, so this button is the only way to close it.
	 */
	public DismissWebDialogClickListener(WebPageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Doel: sluit de dialog.
		dialog.dismiss();
	}
}
