package app.ui.dialog;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;

import app.presenter.ProfileClearDataCallback;

// Doel: click listener om gegevens te wissen.
public final class ClearDataClickListener implements View.OnClickListener {
	public final QuestionDialog dialog;

	public ClearDataClickListener(QuestionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Doel: wis de appgegevens als er een callback is en sluit de dialog.
		QuestionDialog.ClearDataCallback callback = dialog.callback;
		// The callback must be a ProfileClearDataCallback to reach a context. Clearing user data
		// wipes all app data and ends the process. Dismiss runs even without a callback.
		if (callback != null) {
			((ActivityManager) ((ProfileClearDataCallback) callback).presenter.context
					.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
		}
		dialog.dismiss();
	}
}
