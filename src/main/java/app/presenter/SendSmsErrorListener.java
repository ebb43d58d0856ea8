package app.presenter;

import app.util.BindingAdapters;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SendSmsErrorListener implements Response.ErrorListener {
    public final CaptchaPresenter presenter;

    public SendSmsErrorListener(CaptchaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Any failure shows the message and clears loading so the user can retry.
        BindingAdapters.showSnackbar(presenter.view, error.getMessage(), 0);
        presenter.loading = false;
        presenter.m(78);
    }
}
