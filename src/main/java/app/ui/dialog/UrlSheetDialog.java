/*
 * Bottom sheet that shows a message with a button that opens url in another app. The confirm
 * button builds an ACTION_VIEW intent from url, starts it from the dialog's context, then
 * dismisses; the cancel button only dismisses.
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

public class UrlSheetDialog extends BottomSheetDialog {
	public String message;
	public String url;

	public UrlSheetDialog(@NonNull Context context, String message, String url) {
		super(context, R.style.SheetDialog);
		this.message = message;
		this.url = url;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Explicitly set the layout for this dialog
		setContentView(R.layout.layout_bottom_sheet_auto_telegram);

		// Setup dimensions
		Window window = getWindow();
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setBackgroundDrawable(new ColorDrawable(0));

		// Initialize views
		TextView infoTextView = findViewById(R.id.textView60);
		infoTextView.setText(message);
		View confirmButton = findViewById(R.id.delete_button);
		// If no installed activity can handle the intent, startActivity throws
		// ActivityNotFoundException before the dismiss call runs.
		confirmButton.setOnClickListener(new OpenUrlClickListener(this));
		View cancelButton = findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(new DismissUrlSheetClickListener(this));
	}
}
