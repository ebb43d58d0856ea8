/*
 * Volley listener for a bank-deposit request from WalletPresenter: it clears the submitting flag,
 * and on a true status opens the returned link through an ACTION_VIEW intent before showing the
 * message as a snackbar.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.credit.ResponseBankDeposit;
import com.rallemex.tele.shop.R;

public final class BankDepositCallback implements com.android.volley.Response.Listener<ResponseBankDeposit> {
    public final WalletPresenter presenter;

    public BankDepositCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ResponseBankDeposit response) {
        WalletPresenter presenter = this.presenter;
        ResponseBankDeposit responseBankDeposit = (ResponseBankDeposit) response;
        presenter.submitting = false;
        presenter.m(76);
        if (responseBankDeposit != null) {
            if (responseBankDeposit.status) {
                Context context = presenter.context;
                String link = responseBankDeposit.link;
                // With no link, the success snackbar still shows.
                if (link != null) {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                    } catch (Exception e) {
                        Toast.makeText(context, context.getString(R.string.err), 0).show();
                    }
                }
                // Concatenating with an empty string turns a null message into the text null
                // rather than passing null.
                BindingAdapters.showSnackbar(presenter.rootView, responseBankDeposit.message + "", 1);
                return;
            }
            // A false status shows the message as a type 2 snackbar, and a null response shows
            // nothing.
            BindingAdapters.showSnackbar(presenter.rootView, responseBankDeposit.message + "", 2);
        }
    }
}
