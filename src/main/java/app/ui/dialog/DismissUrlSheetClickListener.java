package app.ui.dialog;

import android.view.View;

// Doel: click listener om de URL-dialog te sluiten.
public final class DismissUrlSheetClickListener implements View.OnClickListener {
	public final UrlSheetDialog dialog;

	/**
	 * Only closes the sheet; the URL is never opened on this path.
	 */
	public DismissUrlSheetClickListener(UrlSheetDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Doel: sluit de dialog.
		dialog.dismiss();
	}
}
