/*
 * Plain dialog that shows a loading layout over the whole screen; the cancel flag decides whether
 * back press or an outside tap can close it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.rallemex.tele.shop.R;

public class LoadingDialog extends Dialog {
	public LoadingDialog(@NonNull Context context, boolean cancel) {
		super(context);

		setCancelable(cancel);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Explicitly set the layout for this dialog
		setContentView(R.layout.dialog_loading);

		// Setup dimensions
		Window window = getWindow();
		// The window fills the screen and its background is transparent, so only the layout's
		// content shows, centered.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		window.setGravity(Gravity.CENTER);
		window.setBackgroundDrawable(new ColorDrawable(0));
	}
}
