/*
 * Handles the reply to sending the login SMS. On a true result it opens the code-entry screen with
 * the phone number under the NUMBER key. Otherwise it loads a new captcha and shows the server
 * message.
 */
package app.presenter;

import android.os.Bundle;

import app.util.BindingAdapters;

import com.android.volley.Response;
import com.rallemex.insta.shop.api.model.sendSms.SendSMSModel;
import com.rallemex.insta.shop.view.fragment.EnterCodeFragment;
import com.rallemex.tele.shop.R;

public final class SendSmsListener implements Response.Listener<SendSMSModel> {
    public final CaptchaPresenter presenter;
    public final String phone;

    public SendSmsListener(CaptchaPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public final void onResponse(SendSMSModel object) {
        SendSMSModel result = (SendSMSModel) object;
        // loading is cleared before the result is checked, so a null result only resets it.
        presenter.loading = false;
        presenter.m(78);
        if (result != null) {
            if (result.getResult()) {
                Bundle bundle = new Bundle();
                int defaultIndex = EnterCodeFragment.DEFAULT_INDEX;
                bundle.putString("NUMBER", phone);
                // No navigation options are passed, only the destination id and the bundle.
                presenter.navController.navigate(R.id.login_to_enterCode, bundle, null);
            } else {
                // Any false result loads a new captcha, whatever the server message says.
                presenter.loadCaptcha();
                BindingAdapters.showSnackbar(presenter.view, result.getMessage(), 0);
            }
        }

    }
}
