/*
 * Non-cancelable dialog that shows a question with two buttons. The cancel button only dismisses.
 * The other runs ClearDataClickListener, which clears all app user data through ActivityManager
 * when callback is set and then dismisses. Without a callback, both buttons just close the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallemex.tele.shop.R;

public class QuestionDialog extends Dialog {
	public final String question;
	public final boolean hideCancel;
	/**
	 * ClearDataClickListener casts this to ProfileClearDataCallback to reach a context, so any
	 * other implementation throws ClassCastException on click.
	 */
	public ClearDataCallback callback;

	public interface ClearDataCallback {
	}

	public QuestionDialog(@NonNull Context context, String question) {
		super(context);
		hideCancel = false;

		this.question = question;
		// Back and outside taps do nothing, so the user has to press one of the two buttons.
		setCancelable(false);
	}

	public QuestionDialog(@NonNull Context context, String question, boolean hideCancel) {
		super(context);
		this.hideCancel = hideCancel;
		this.question = question;
		setCancelable(false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Explicitly set the layout for this dialog
		setContentView(R.layout.dialog_question);

		// Setup dimensions
		Window window = getWindow();
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		window.setGravity(Gravity.CENTER);
		window.setBackgroundDrawable(new ColorDrawable(0));

		// Initialize views
		TextView infoTextView = findViewById(R.id.textView41);
		infoTextView.setText(question);

		View cancelButton = findViewById(R.id.button5);
		// GONE removes the cancel button from the layout, leaving only the clear action.
		cancelButton.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
		cancelButton.setOnClickListener(new DismissQuestionClickListener(this));
		View clearButton = findViewById(R.id.button6);
		clearButton.setOnClickListener(new ClearDataClickListener(this));
	}
}
