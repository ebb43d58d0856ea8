package app.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Doel: click listener om een URL te openen.
public final class OpenUrlClickListener implements View.OnClickListener {
	public final UrlSheetDialog dialog;

	public OpenUrlClickListener(UrlSheetDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Doel: open de URL en sluit de dialog.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.url));
		// If no app can handle the URL this call throws, and the dismiss below never runs.
		dialog.getContext().startActivity(browserIntent);
		dialog.dismiss();
	}
}
