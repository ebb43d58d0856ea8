/*
 * Bottom sheet that shows a fixed notice and builds one text row for each entry in a payment list.
 * onCreate inflates the layout, stores its views in public fields and wires two cards plus every
 * row; ConfirmChargeClickListener, ShowChargeListClickListener and PaymentClickListener then read
 * those fields. The listeners act on a payment choice only when the public callback field is
 * non-null, so the caller sets it before the user taps.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallemex.insta.shop.api.model.credit.WalletModel;
import com.rallemex.tele.shop.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class ChargeTypeDialog
	extends BottomSheetDialog {

	public String title = "";
	public LinearLayout chargeListLayout;
	public LinearLayout containerLayout;
	public List<WalletModel.SecondPayment> payments;
	public PaymentCallback callback;
	public TextView titleView;
	public View constraintLayout;

	public ChargeTypeDialog(@NonNull Context context, String title,
	                        List<WalletModel.SecondPayment> payments) {
		super(context, R.style.SheetDialog);
		this.title = title;
		// A null list becomes an empty list, so the loop in onCreate just adds no rows.
		this.payments = payments != null ? payments : new ArrayList<>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_bottom_sheet_desposit_type);

		Window window = getWindow();
		// -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height; the zero-color drawable makes
		// the window background transparent.
		window.setLayout(-1, -2);
		window.setBackgroundDrawable(new ColorDrawable(0));

		containerLayout = findViewById(R.id.linearLayout);
		constraintLayout = findViewById(R.id.constraintLayout2);
		chargeListLayout = findViewById(R.id.linearLayoutCharge);
		titleView = findViewById(R.id.textView60);
		String html = "<font color=#394864>کاربرگرامی لطفا برای خرید </font><font color=#394864><b >ممبر و بازدید و ری اکشن</b></font><font color=#394864> فقط از طریق </font><font color=#0091EA>درگاه پرداخت مایکت</font><font color=#394864> اقدام فرمایید</font>";
		// Html.fromHtml turns the font tags into colored spans, so parts of the notice show in
		// different colors.
		titleView.setText(Html.fromHtml(html));

		// The first card dismisses the sheet and, when a callback is set, asks the presenter for a
		// deposit. The second shows chargeListLayout and hides constraintLayout with INVISIBLE,
		// which keeps its space.
		findViewById(R.id.cardView5).setOnClickListener(new ConfirmChargeClickListener(this));
		findViewById(R.id.cardView52).setOnClickListener(new ShowChargeListClickListener(this));

		for (WalletModel.SecondPayment payment : payments) {
			// With a null parent the item's root layout params are dropped, so addView gives it
			// the container's default params.
			View chargeItem = getLayoutInflater().inflate(R.layout.item_charge, null);

			TextView tvChargeName = chargeItem.findViewById(R.id.text_view_charge);
			tvChargeName.setText(payment.name);
			// Each listener holds its own payment, so a tap posts that exact object to the
			// EventBus.
			tvChargeName.setOnClickListener(new PaymentClickListener(this, payment));

			containerLayout.addView(chargeItem);
		}
	}

	public interface PaymentCallback {
	}
}
