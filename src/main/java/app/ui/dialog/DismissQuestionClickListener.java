package app.ui.dialog;

import android.view.View;

// Doel: click listener om annuleren te doen.
public final class DismissQuestionClickListener implements View.OnClickListener {
	public final QuestionDialog dialog;

	/**
	 * Bound to the cancel button, which hideCancel may remove from view.
	 */
	public DismissQuestionClickListener(QuestionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Doel: sluit de dialog.
		dialog.dismiss();
	}
}
