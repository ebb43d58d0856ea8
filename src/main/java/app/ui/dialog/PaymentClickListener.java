package app.ui.dialog;

import android.view.View;

import com.rallemex.insta.shop.api.model.credit.WalletModel;

import org.greenrobot.eventbus.EventBus;

// Doel: click listener voor het selecteren van een betaalmethode.
public final class PaymentClickListener implements View.OnClickListener {
	public final ChargeTypeDialog dialog;
	public final WalletModel.SecondPayment payment;

	public PaymentClickListener(ChargeTypeDialog dialog, WalletModel.SecondPayment payment) {
		this.dialog = dialog;
		this.payment = payment;
	}

	@Override
	public void onClick(View v) {
		// Doel: sluit de dialog en publiceer de gekozen betaalmethode op de EventBus.
		if (dialog.callback != null) {
			dialog.dismiss();
			EventBus.getDefault().post(payment);
		}
	}
}
