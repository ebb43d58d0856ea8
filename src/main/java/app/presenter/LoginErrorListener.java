package app.presenter;

import app.util.BindingAdapters;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoginErrorListener implements Response.ErrorListener {
    public final EnterCodePresenter presenter;

    public LoginErrorListener(EnterCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Clears loading so the code can be sent again, then shows the error's message.
        presenter.loading = false;
        presenter.m(77);
        BindingAdapters.showSnackbar(presenter.view, error.getMessage(), 2);
    }
}
