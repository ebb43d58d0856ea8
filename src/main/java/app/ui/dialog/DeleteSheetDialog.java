/*
 * Bottom sheet that shows a message and asks the user to confirm a delete. The delete button
 * dismisses the sheet and then calls callback.onConfirm(); the cancel button only dismisses. The
 * callback is passed in at construction and is called without a null check, so it must not be
 * null.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallemex.tele.shop.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DeleteSheetDialog extends BottomSheetDialog {
	public String message;
	public DeleteCallback callback;

	public interface DeleteCallback {
		void onConfirm();
	}

	public DeleteSheetDialog(@NonNull Context context, String message, DeleteCallback callback) {
		super(context, R.style.SheetDialog);
		this.message = message;
		this.callback = callback;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Explicitly set the layout for this dialog
		setContentView(R.layout.layout_bottom_sheet_delete);

		// Setup dimensions
		Window window = getWindow();
		// Full width with height fitting the content; the transparent background lets the layout's
		// own shape show.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setBackgroundDrawable(new ColorDrawable(0));

		// Initialize views
		TextView infoTextView = findViewById(R.id.textView60);
		infoTextView.setText(message);
		View confirmButton = findViewById(R.id.delete_button);
		// Dismiss runs before onConfirm, so the callback runs while the sheet is already closing.
		confirmButton.setOnClickListener(new ConfirmDeleteClickListener(this));
		View cancelButton = findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(new DismissDeleteSheetClickListener(this));
	}
}
